/*
 * Shows a list of city limit entries parsed with Gson from JSON text supplied by JsonLoader.
 * Tapping an entry opens WebH5Activity for that city's code. The views come from ButterKnife, so
 * the layout must be set before binding.
 */
package com.lorranor.belvinor.policy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.adapter.TextWatcherAdapter;
import com.lorranor.belvinor.me.bean.CityLimitBean;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.utils.CheckDoubleClickUtils;
import com.lorranor.belvinor.widget.ClearEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;

import util.JsonLoader;

public class RestrictionPolicyActivity extends BaseToolbarActivity {

    @BindView(R.id.recycler_city)
    RecyclerView recyclerCity;
    @BindView(R.id.edit_keyword)
    ClearEditText edit_keyword;
    public PolicyAdapter adapter;
    public static final int defaultIndex = 0;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Binding must follow setContentView, because ButterKnife searches the layout just
        // inflated; if it ran earlier, the required views would not be found and binding would
        // throw.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerCity.getLayoutManager();
        recyclerCity.setHasFixedSize(true);
        String json = JsonLoader.loadCityLimitJson(this);

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CityLimitBean objects and not generic maps.
        Type cityLimitType = new TypeToken<ArrayList<CityLimitBean>>() {
        }.getType();
        ArrayList<CityLimitBean> cityList = new Gson().fromJson(json, cityLimitType);
        adapter = new PolicyAdapter();
        adapter.submitList(cityList);
        recyclerCity.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap within a second is dropped before any item is looked up.
                if (CheckDoubleClickUtils.isDoubleClick()) return;
                // The outer adapter field is used because the listener's raw parameter shadows it.
                // getItem returns null for a position outside the data, hence the check.
                CityLimitBean bean = RestrictionPolicyActivity.this.adapter.getItem(position);
                if (bean != null) {
                    // The city name is passed as the first text argument, and the city code is
                    // appended as the query value of the page address.
                    WebH5Activity.start(RestrictionPolicyActivity.this, bean.cityName,
                            "http://sys.citylimit.example/api/jiche/stop/h5.aspx?citycode=" + bean.cityCode);
                }
            }
        });
        edit_keyword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.toString();
            }
        });
    }
}
