/*
 * Lets the user pick a province and then, if it has any, a city, and returns the choice as a
 * CityLocationInfo under RESULT_OK. onCreate starts an asynchronous district search.
 * onDistrictSearched sorts the provinces, starts an extra search for each province that came back
 * without children, and shows the list in a DistrictItemFragment. That fragment calls
 * onDistrictSelected, which fills locationInfo by level and either pushes a city list or finishes.
 */
package com.lorranor.belvinor.user.district;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.col._3nsl.p0;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.district.entity.CityLocationInfo;
import com.lorranor.belvinor.utils.ToastUtil;

import app.city.select.CityDistrictSearchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * desc   : 用于显示行政地区的列表
 * version:默认显示省份
 */
public class CityLocationDistrictChListActivity extends BaseToolbarActivity implements DistrictSearch.OnDistrictSearchListener,
        DistrictItemFragment.OnDistrictListFragmentInteractionListener {
    //行政地名子列表Fragment
    public DistrictItemFragment districtFragment;

    /**
     * The choice is built up here across taps and saved in onSaveInstanceState; it is never null
     * once onCreate has run.
     */
    public CityLocationInfo locationInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_district_ch_list);
        // The saved state wins over the intent extra, so earlier picks survive recreation.
        locationInfo = savedInstanceState != null ? savedInstanceState.getParcelable("locationInfo") : getIntent().getParcelableExtra("locationInfo");
        if (locationInfo == null) {
            locationInfo = new CityLocationInfo();
        }
        // If the search cannot be created or started, there is nothing to show, so the activity
        // toasts and closes.
        try {
            DistrictSearch districtSearch = new DistrictSearch(this);
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords("100000");
            query.setShowBoundary(false);
            query.setShowChild(true);
            districtSearch.setQuery(query);
            districtSearch.setOnDistrictSearchListener(this);
            districtSearch.searchDistrictAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            ToastUtil.showToast("获取城市列表失败,请稍后重试");
            finish();
        }
    }

    @Override // 在线查询行政区划的回调方法
    public final void onDistrictSearched(DistrictResult districtResult) {
        // Any code other than success only toasts; the activity stays open with no list.
        AMapException error = districtResult.getAMapException();

        if (error.getErrorCode() == AMapException.CODE_AMAP_SUCCESS) { //如果error.getErrorCode()返回值为1000，则为成功，其他未成功

            // The first result entry is the root; its sub-districts are the provinces. They are
            // copied so that sorting does not change the result's own list.
            DistrictItem provinceCityDistrict = districtResult.getDistrict().get(0);
            List<DistrictItem> provinceList;

            provinceList = new ArrayList<>(provinceCityDistrict.getSubDistrict());

            Collections.sort(
                    provinceList,
                    new p0(10)
            );
            // Each province without children gets its own asynchronous query by name. The fragment
            // below is added before any of them answer. A failure for one province is only logged,
            // so the remaining queries still run.
            for (DistrictItem district : provinceList) {
                if (district != null) {
                    if (district.getSubDistrict() != null && district.getSubDistrict().size() > 0) {
                        continue;//已有下级行政区
                    }
                    DistrictSearch districtSearch;
                    try {
                        districtSearch = new DistrictSearch(this);

                        DistrictSearchQuery query = new DistrictSearchQuery();
                        query.setKeywords(district.getName());
                        query.setShowBoundary(false);
                        query.setShowChild(true);
                        districtSearch.setQuery(query);
                        districtSearch.setOnDistrictSearchListener(new CityDistrictSearchListener(this, district));
                        districtSearch.searchDistrictAsyn();
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }

            // After recreation the fragment manager may already hold the province list, so a
            // second one is not added. State loss is allowed because this callback can arrive
            // after state has been saved.
            districtFragment = (DistrictItemFragment) getSupportFragmentManager().findFragmentByTag("provinceFragment");
            if (districtFragment != null) {
                return;
            }
            districtFragment = DistrictItemFragment.newInstance(provinceList);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, districtFragment, "provinceFragment")
                    .commitAllowingStateLoss();
        } else {
            ToastUtil.showToast("获取城市列表失败,请稍后重试");
        }
    }


    @Override
    public final void onDistrictSelected(DistrictItem item) {
        // Province with children: the city list replaces the content and goes on the back stack as
        // "province", so Back returns to the provinces. It is tagged "provinceFragment" too,
        // because the tag is the level plus "Fragment". Province without children: the activity
        // finishes with the province alone.
        if ("province".equals(item.getLevel())) {
            locationInfo.province = item.getName();
            locationInfo.provinceAdcode = item.getAdcode();
            if (item.getSubDistrict() != null && item.getSubDistrict().size() > 0) {
                // 显示对应城市行政区划列表
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout_content, DistrictItemFragment.newInstance(item.getSubDistrict()), item.getLevel() + "Fragment")
                        .addToBackStack(item.getLevel())
                        .commit();
            } else {
                Intent intent = new Intent();
                intent.putExtra("locationInfo", locationInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if ("city".equals(item.getLevel())) {
            // The province fields set on the earlier tap are kept; only the city fields are added
            // before finishing.
            locationInfo.cityName = item.getName();
            locationInfo.cityAdcode = item.getAdcode();
            locationInfo.citycode = item.getCitycode();
            Intent intent = new Intent();
            intent.putExtra("locationInfo", locationInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else if ("district".equals(item.getLevel())) {
            locationInfo.citycode = item.getCitycode();
            locationInfo.areaCode = item.getAdcode();
            locationInfo.districtName = item.getName();

            Intent intent = new Intent();
            intent.putExtra("locationInfo", locationInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Pairs with the restore in onCreate under the same "locationInfo" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("locationInfo", locationInfo);
    }
}
