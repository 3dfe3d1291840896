/*
 * Walks down the district levels one search at a time. A province or city tap records its fields
 * and starts a new search for that item's children by adcode, which DistrictChListSearchListener
 * handles. A district tap returns locationInfo under RESULT_OK. The first search, the sorting and
 * the fragment setup follow the same pattern as CityLocationDistrictChListActivity.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.city.select.DistrictChListSearchListener;

/**
 * desc   : 用于显示行政地区的列表
 * version:默认显示省份
 */
public class DistrictChListActivity extends BaseToolbarActivity implements DistrictSearch.OnDistrictSearchListener,
        DistrictItemFragment.OnDistrictListFragmentInteractionListener {
    //行政地名子列表Fragment
    public DistrictItemFragment districtFragment;

    /**
     * Restored in onCreate and saved in onSaveInstanceState under "locationInfo"; it is never null
     * after onCreate.
     */
    public CityLocationInfo locationInfo;

    // 行政区排序用的比较器
    public final p0 comparator = new p0(12);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_ch_list);
        locationInfo = savedInstanceState != null ? savedInstanceState.getParcelable("locationInfo") : getIntent().getParcelableExtra("locationInfo");

        if (locationInfo == null) {
            locationInfo = new CityLocationInfo();
        }

        // Unlike CityLocationDistrictChListActivity, a failure here toasts but leaves the activity
        // open.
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
        }
    }

    @Override // 在线查询行政区划的回调方法
    public final void onDistrictSearched(DistrictResult districtResult) {
        AMapException error = districtResult.getAMapException();

        if (error.getErrorCode() == AMapException.CODE_AMAP_SUCCESS) { //如果error.getErrorCode()返回值为1000，则为成功，其他未成功

            // The provinces are copied before sorting, using the comparator field created once per
            // activity.
            DistrictItem provinceCityDistrict = districtResult.getDistrict().get(0);
            List<DistrictItem> provinceList = new ArrayList<>(provinceCityDistrict.getSubDistrict());
            Collections.sort(provinceList, comparator);
            // A fragment already restored under the same tag is kept rather than added a second
            // time.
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
        // A null item is ignored. The level must not be null, because switching on a null String
        // throws NullPointerException.
        if (item != null) {
            final String level = item.getLevel();
            switch (level) {
                // An unknown level matches no case, so no fields change but the child search below
                // still runs.
                case "province":
                    locationInfo.province = item.getName();
                    locationInfo.provinceAdcode = item.getAdcode();
                    break;
                case "city":
                    locationInfo.cityName = item.getName();
                    locationInfo.cityAdcode = item.getAdcode();
                    locationInfo.citycode = item.getCitycode();
                    break;
                case "district":
                    locationInfo.citycode = item.getCitycode();
                    locationInfo.areaCode = item.getAdcode();
                    locationInfo.districtName = item.getName();
                    Intent intent = new Intent();
                    intent.putExtra("locationInfo", locationInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                    // Returning stops a search from starting after the activity finishes.
                    return;
            }

            // 查询所选行政区的下级列表
            DistrictSearch districtSearch;
            // Example: tapping a province records its name and adcode, then searches that adcode
            // for its cities. Tapping a city then searches for its districts. A failure is only
            // logged, and the recorded fields stay.
            try {
                districtSearch = new DistrictSearch(this);
                districtSearch.setOnDistrictSearchListener(new DistrictChListSearchListener(this));
                DistrictSearchQuery query = new DistrictSearchQuery();
                query.setKeywords(item.getAdcode());
                query.setShowBoundary(false);
                query.setShowChild(true);
                districtSearch.setQuery(query);
                districtSearch.searchDistrictAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pairs with the restore in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("locationInfo", locationInfo);
    }
}
