/*
 * Older city-limit list screen. It loads the city list from the bundled cityLimit.json asset with
 * Gson, shows it in a searchable PolicyAdapter list and sends taps to
 * OldCityLimitItemClickListener. For non-VIP users it shows how many cities were unlocked by ads
 * today. refreshAdState redoes this when the fragment is shown again or a reward is earned.
 */
package com.lorranor.belvinor.policy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.bean.CityLimitBean;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.widget.ClearEditText;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import app.db.UserDataHolder;

@Deprecated
public class oldPolicyCityListFragment extends Fragment {

    public RecyclerView cityRecycler;

    public ClearEditText searchInput;

    public View adLayout;

    public TextView adDayText;

    /**
     * The full parsed list. SearchTextWatcher filters from it and resubmits it when the search
     * text is cleared, so it must not be replaced by a filtered list.
     */
    public List cityLimits;

    public PolicyAdapter adapter;

    /**
     * Set by OldCityLimitItemClickListener before an ad loads and cleared by
     * RewardAdListener.onRewardClosed; it is null when no ad is pending.
     */
    public CityLimitBean pendingCity;

    /**
     * Static so the listeners can call it with the fragment they hold. A null bean is ignored, and
     * the city code is appended to the page address as a query parameter.
     */
    public static void openCityPage(oldPolicyCityListFragment fragment, CityLimitBean bean) {
        if (bean != null) {
            WebH5Activity.start(fragment.requireActivity(), bean.cityName, "http://sys.citypolicy.example/api/jiche/stop/h5.aspx?citycode=" + bean.cityCode);
        }
    }

    public void refreshAdState() {
        if (UserDataHolder.userDataCache.isVip()) {
            this.adLayout.setVisibility(View.GONE);
        } else {
            this.adLayout.setVisibility(View.VISIBLE);
            Set s = PolicyADHelper.getTodayAdCityIds();
            // The counter shows today's unlocked-city count, or 0 when no set exists.
            this.adDayText.setText(String.valueOf(s != null ? s.size() : 0));
        }
        // Redraws all rows after the VIP or count change. The adapter is null until onViewCreated
        // assigns it.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.policy_city_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.cityRecycler = view.findViewById(R.id.recycler_city);
        this.searchInput = view.findViewById(R.id.edit_keyword);
        this.adLayout = view.findViewById(R.id.layout_ad);
        this.adDayText = view.findViewById(R.id.txt_ad_day);


        List<CityLimitBean> list = null;

        Context context = requireActivity();

        if (context != null) {
            String str = "";

            try {
                InputStream inputStream = context.getAssets().open("cityLimit.json");
                byte[] bArr = new byte[inputStream.available()];
                inputStream.read(bArr);
                inputStream.close();
                str = new String(bArr, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
                str = "读取错误，请检查文件名";
            }

            // The TypeToken subclass keeps the generic element type, so Gson builds CityLimitBean
            // objects rather than maps.
            Type type = new CityLimitListTypeToken().getType();

            list = new Gson().fromJson(str, type);
        }
        this.cityLimits = list;
        PolicyAdapter cityLimitBeanPolicyAdapter = new PolicyAdapter();
        cityLimitBeanPolicyAdapter.submitList(this.cityLimits);
        this.cityRecycler.setAdapter(cityLimitBeanPolicyAdapter);
        this.adapter = cityLimitBeanPolicyAdapter;
        // Listeners are attached only after adapter and cityLimits are set, because both listeners
        // read those fields.
        cityLimitBeanPolicyAdapter.setOnItemClickListener(new OldCityLimitItemClickListener(this));
        // Mode 1 selects the old-list branch of SearchTextWatcher.
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        refreshAdState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, so a VIP change or a new unlock made
        // while it was hidden is shown.
        if (!hidden) {
            refreshAdState();
        }
    }
}
