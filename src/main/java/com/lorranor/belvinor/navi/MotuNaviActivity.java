/*
 * Navigation screen for a route that is split into segments. onCreate reads a bundle holding a
 * MotuNaviRouteBinder plus start and end points. It gives the end point, the segment list and a
 * zero index to NaviMotuViewModel, uploads the planned path's steps, styles the navigation view,
 * and calls initNavi, which begins calculating the first segment. Once the view has loaded and
 * there are two or more segments, the full planned path is drawn as a separate overlay, which
 * onDestroy clears.
 */
package com.lorranor.belvinor.navi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.route.DrivePathV2;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.map.overlay.MotuRouteOverlayV2;
import com.lorranor.belvinor.navi.data.MotuNaviRouteBinder;
import com.lorranor.belvinor.utils.ToastUtil;

import app.navi.callbacks.NaviStateObserver;

public class MotuNaviActivity extends NormalNaviActivity {

    /**
     * The same object that createNaviViewModel returns to the base class, kept under its concrete
     * type so the segment fields can be reached.
     */
    public NaviMotuViewModel naviViewModel2;

    public static final int defaultIndex = 0;

    public NaviLatLng startLatLng;

    public DrivePathV2 drivePath;

    public MotuRouteOverlayV2 routeOverlay;


    @Override
    public void observeViewModels() {
        super.observeViewModels();

        naviViewModel2.routeLiveData.observe(this, new NaviStateObserver(this, 0));
        naviViewModel2.stateLiveData.observe(this, new NaviStateObserver(this, 1));
    }

    @Override
    public NaviViewModel createNaviViewModel() {
        // Obtained through ViewModelProvider, so it is scoped to this activity and survives
        // configuration changes.
        naviViewModel2 = new ViewModelProvider(this).get(NaviMotuViewModel.class);
        return naviViewModel2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false while the base class sets up;
        // routing here starts from initNavi at the end of this method.
        this.startNaviOnLoad = false;
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("naviBundle");
        // Without the bundle, or without a binder inside it, an error toast is shown and the
        // activity finishes before any navigation state is set.
        if (bundle == null) {
            ToastUtil.showToast("导航数据异常！！！！");
            finish();
            return;
        }

        MotuNaviRouteBinder binder;
        if (bundle.getBinder("argsMotuRouteBinder") != null) {
            binder = (MotuNaviRouteBinder) bundle.getBinder("argsMotuRouteBinder");
        } else {
            binder = null;
        }
        if (binder == null) {
            ToastUtil.showToast("导航数据异常，无所需导航数据！！！！");
            finish();
            return;
        }

        this.startLatLng = bundle.getParcelable("startLatlng");
        NaviLatLng endLatLng = bundle.getParcelable("endLatlng");

        // 起点不参与分段算路，只保存终点
        NaviLatLng start = this.startLatLng;
        if (start != null) {
            new NaviPoi("起点", new LatLng(start.getLatitude(), start.getLongitude()), null);
        }
        // Only the end point goes to the view model; every segment is calculated toward it.
        this.naviViewModel2.endPoi = new NaviPoi("终点", new LatLng(endLatLng.getLatitude(), endLatLng.getLongitude()), null);

        // Reset so that calculateNextSplit starts from the first segment the binder supplies.
        this.naviViewModel2.splitIndex = 0;
        this.naviViewModel2.routeSplits = binder.routeSplits;

        this.drivePath = binder.drivePath;

        // 上传导航轨迹线数据
        if (this.drivePath != null) {
            // 上传导航轨迹
            naviViewModel2.uploadRouteTrace(this.drivePath.getSteps());
        } else {
            // Without a planned path, nothing is uploaded and onNaviViewLoaded draws no overlay.
            XLog.w("--->>>> 路线数据异常，障眼法路线-规划线路数据不完整，无法绘制！！！");
        }


        AMapNaviViewOptions options = this.naviView.getViewOptions();
        // 多段路线时调细导航组件的路线
        int routeSplitCount = naviViewModel2.routeSplits != null ? naviViewModel2.routeSplits.size() : 0;
        // With two or more segments, the SDK's own route line is narrowed to width 2, while the
        // overlay drawn in onNaviViewLoaded uses width 90; a single segment keeps the default
        // line.
        if (routeSplitCount > 1) {
            options.getRouteOverlayOptions().setLineWidth(2.0F);
        }

        // 隐藏导航组件默认途经点标识
        options.setWayPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_transparent));
        this.naviView.setViewOptions(options);

        // 初始化导航
        this.naviViewModel2.initNavi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Set only when onNaviViewLoaded drew a multi-segment route.
        if (this.routeOverlay != null) {
            this.routeOverlay.clearOverlays();
            this.routeOverlay = null;
        }
    }

    @Override
    public void onNaviViewLoaded() {
        super.onNaviViewLoaded();
        // 检查naviViewModel2的routeSplits属性，以确定是否显示不同的路径
        int routeSplitCount = naviViewModel2.routeSplits != null ? naviViewModel2.routeSplits.size() : 0;
        if (routeSplitCount > 1) {
            if (this.aMap != null && this.drivePath != null) {

                // The start prefers the bundle's start point and falls back to the first polyline
                // point; the end is always the last polyline point, for example index 49 of a
                // 50-point polyline.
                LatLng startPoint = startLatLng != null ? new LatLng(startLatLng.getLatitude(), startLatLng.getLongitude()) : new LatLng(this.drivePath.getPolyline().get(0).getLatitude(), this.drivePath.getPolyline().get(0).getLongitude());
                LatLng endPoint = new LatLng(this.drivePath.getPolyline().get(this.drivePath.getPolyline().size() - 1).getLatitude(), this.drivePath.getPolyline().get(this.drivePath.getPolyline().size() - 1).getLongitude());

                this.routeOverlay = new MotuRouteOverlayV2();
                routeOverlay.useTexture = true;
                routeOverlay.width = 90F;
                routeOverlay.aMap = this.aMap;
                routeOverlay.drivePath = this.drivePath;
                routeOverlay.startLatLng = startPoint.clone();
                routeOverlay.endLatLng = endPoint.clone();
                this.routeOverlay.drawRoute();
            }
        }
    }
}
