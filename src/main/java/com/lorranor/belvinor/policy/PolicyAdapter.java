/*
 * Adapter that binds city limit items to item_policy_city rows and decides whether each row shows
 * the ad image. Today's ad city ids are read once, when the adapter is built.
 */
package com.lorranor.belvinor.policy;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.bean.CityLimitBean;

import app.db.UserDataHolder;

import java.util.Set;

public class PolicyAdapter extends BaseQuickAdapter<CityLimitBean, QuickViewHolder> {

    //本日ad城市列表
    public Set adCityIds;

    public PolicyAdapter() {
        // Null when no day is stored, or when the stored day is not today.
        adCityIds = PolicyADHelper.getTodayAdCityIds();
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int i, CityLimitBean o) {
        QuickViewHolder viewHolder = (QuickViewHolder) holder;
        CityLimitBean item = (CityLimitBean) o;
        if (item == null) return;
        viewHolder.setText(R.id.txt_city, item.cityName);
        // VIP users never see the ad image.
        if (UserDataHolder.userDataCache.isVip()) {
            viewHolder.setGone(R.id.img_policy_ad, true);
        } else {
            // false shows the image. A null set shows it, and a city already in the set hides it.
            // Otherwise the image shows while the set has fewer than 5 ids, so 3 ids show it on
            // other cities and 5 hide it on all of them.
            viewHolder.setGone(R.id.img_policy_ad, adCityIds == null ? false :
                    adCityIds.contains(item.cityCode) ? true : adCityIds.size() < 5 ? false : true);
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_policy_city, viewGroup);
    }
}
