package com.lorranor.belvinor.policy;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.bean.CityLimitBean;

import userinfo.UserInfoStore;

import java.util.Set;

public class PolicyAdapter extends BaseQuickAdapter<CityLimitBean, QuickViewHolder> {

    //本日ad城市列表
    public Set adCityIds;

    public PolicyAdapter() {
        adCityIds = PolicyADHelper.getTodayAdCityIds();
        notifyDataSetChanged();
    }

    @Override
    public final void l(RecyclerView.ViewHolder holder, int i, Object o) {
        QuickViewHolder viewHolder = (QuickViewHolder) holder;
        CityLimitBean item = (CityLimitBean) o;
        if (item == null) return;
        viewHolder.c(R.id.txt_city, item.cityName);
        if (UserInfoStore.NumberPlateStore.isVip()) {
            viewHolder.b(R.id.img_policy_ad, true);
        } else {
            viewHolder.b(R.id.img_policy_ad, adCityIds == null ? false :
                    adCityIds.contains(item.cityId) ? true : adCityIds.size() < 5 ? false : true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder n(Context context, int i, ViewGroup viewGroup) {
        return new QuickViewHolder(R.layout.item_policy_city, viewGroup);
    }
}
