/*
 * Shows a single home map fragment taken from the layout and marks on it the destination passed in
 * the launching intent. initView finds the fragment and clears two flags on its embedded map, then
 * initData reads the end name and coordinates and calls showPoiInfo. The other interface callbacks
 * are empty, so search, route-split, cruise and bottom-bar requests from the fragment do nothing
 * here.
 */
package com.lorranor.belvinor.main;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.belvinor.base.BaseActivity;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

public class RoutingMapActivity extends BaseActivity implements HomeFragment.OnHomeInteractionListener, CancelAdapt {

    public HomeFragment homeFragment;
    public String endName;
    public double endLatitude, endLongitude;

    @Override
    public final void updateSearchContainer() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_routing_map;
    }

    @Override
    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // 获取结束点信息
            endName = intent.getStringExtra("EXTRA_END_NAME");
            // Missing coordinate extras default to 0, giving a point at latitude 0, longitude 0.
            endLatitude = intent.getDoubleExtra("EXTRA_END_LATITUDE", 0);
            endLongitude = intent.getDoubleExtra("EXTRA_END_LONGITUDE", 0);
            // 封装终点数据
            LatLonPoint latLonPoint = new LatLonPoint(endLatitude, endLongitude);
            SearchPoiItemResult model = new SearchPoiItemResult(null, latLonPoint, endName, null, true);
            // homeFragment must already be set by initView. The mode extra, default false, is
            // passed as showPoiInfo's third argument.
            homeFragment.showPoiInfo(model, false, intent.getBooleanExtra("EXTRA_TYPE_MOTU_OR_DEFAULT", false));
        }
    }

    @Override
    public final void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Depends on the layout holding a HomeFragment under this id; if none is there,
        // homeFragment stays null.
        homeFragment = (HomeFragment) fragmentManager.findFragmentById(R.id.fragment_home_map);
        if (homeFragment != null) {
            BelviNorFragment mapFragment = homeFragment.belviNorFragment;
            if (mapFragment != null) {
                // Clears both flags on the embedded map fragment, leaving initData to supply the
                // destination.
                mapFragment.autoLocation = false;
                mapFragment.autoInitData = false;
            }
        }
    }

    @Override
    public final void showRouteSplit(String startName, LatLonPoint startLatLonPoint, String endName, LatLonPoint endLatLonPoint, ArrayList wayPointsLatLng, String mileage) {
    }

    @Override
    public final boolean canGoBack() {
        return true;
    }

    @Override
    public final void onCruiseClicked() {
    }

    @Override
    public final void setBottomBarHidden(boolean isHidden) {
    }

    @Override
    public final void showSearchFragment() {
    }
}
