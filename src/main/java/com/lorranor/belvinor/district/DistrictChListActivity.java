/*
 * Drives a level-by-level picker of administrative areas in which each level after the first is
 * fetched on demand. onCreate starts one asynchronous query, and onDistrictSearched sorts the
 * first result's children and shows them as the first list. Each tap arrives in
 * onDistrictItemSelected, which records the item's fields in locationInfo. For a province or city
 * it then starts a query by the item's adcode, whose result goes to NextLevelSearchListener. A
 * district pick ends the flow, returning locationInfo under "locationInfo" with RESULT_OK, and
 * locationInfo is saved and restored across recreation.
 */
package com.lorranor.belvinor.district;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.col._3nl.oe;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.district.entity.CityLocationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistrictChListActivity extends BaseToolbarActivity implements DistrictSearch.OnDistrictSearchListener,
        DistrictSelectionListener {

    public DistrictItemFragment districtFragment;

    public CityLocationInfo locationInfo;
    /**
     * Comparator used to order the first list before it is shown.
     */
    public final DistrictItemComparator comparator = new DistrictItemComparator(1);

    @Override
    public void onDistrictItemSelected(DistrictItem item) {
        // Null taps are ignored.
        if (item == null) {
            return;
        }

        // Province and city break out of the switch into the next-level query below. A level
        // matching none of the three cases also reaches that query.
        switch (item.getLevel()) {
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
                // Only a district pick closes the screen, and the return skips the next-level
                // query.
                locationInfo.citycode = item.getCitycode();
                locationInfo.areaCode = item.getAdcode();
                locationInfo.districtName = item.getName();

                Intent intent = new Intent();
                intent.putExtra("locationInfo", locationInfo);

                setResult(RESULT_OK, intent);
                finish();
                return;
        }

        // load the next level below the selected item
        try {
            // The query is keyed by the selected item's adcode. Its result goes to a separate
            // listener built with this activity, not to this class's onDistrictSearched.
            DistrictSearch search = new DistrictSearch(this);
            search.setOnDistrictSearchListener(new NextLevelSearchListener(this));
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(item.getAdcode());
            query.setShowBoundary(false);
            query.setShowChild(true);
            search.setQuery(query);
            search.searchDistrictAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_ch_list);

        // Saved state wins over the launch extra. With neither, a fresh empty info is used.
        locationInfo = savedInstanceState != null ? savedInstanceState.getParcelable("locationInfo") : getIntent().getParcelableExtra("locationInfo");
        if (locationInfo == null) {
            locationInfo = new CityLocationInfo();
        }

        try {
            DistrictSearch search = new DistrictSearch(this);
            //3、创建查询条件DistrictSearchQuery对象；
            DistrictSearchQuery query = new DistrictSearchQuery();
            //4、传入查询条件,keywords为行政区编码;
            query.setKeywords("100000");
            //5、设置查询参数；
            //setShowBoundary：设置是否返回行政区边界坐标点；
            //setShowChild：设置是否显示下级行政区级数（行政区查询参数）
            query.setShowBoundary(false);
            query.setShowChild(true);
            search.setQuery(query);
            //6、设置行政区查询的监听；
            search.setOnDistrictSearchListener(this);
            //7、异步发送行政区查询请求；
            search.searchDistrictAsyn();
        } catch (AMapException e) {
            // A failed setup leaves the activity open with no list added.
            e.printStackTrace();
            oe.C("获取城市列表失败,请稍后重试");
        }
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            List<DistrictItem> districtList = districtResult.getDistrict();
            // Only the first returned district is read; its children form the first list, copied
            // before sorting.
            DistrictItem zoneItem = districtList.get(0);

            ArrayList<DistrictItem> list = new ArrayList<>(zoneItem.getSubDistrict());
            Collections.sort(list, comparator);

            // Adding is skipped when a fragment restored after recreation already holds this tag.
            districtFragment = (DistrictItemFragment) getSupportFragmentManager().findFragmentByTag("provinceFragment");
            if (districtFragment != null) {
                return;
            }
            districtFragment = DistrictItemFragment.newInstance(list);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, districtFragment, "provinceFragment")
                    .commitAllowingStateLoss();
        } else {
            oe.C("获取城市列表失败,请稍后重试");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("locationInfo", locationInfo);
    }
}
