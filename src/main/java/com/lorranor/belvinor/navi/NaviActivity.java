/*
 * Turn-by-turn navigation screen built on AMapNaviView. onCreate sets up the view, reads map
 * style, navigation mode and broadcast mode from the home_pref preferences, registers a
 * NaviEventListener with the shared engine, and starts navigation. onDestroy stops navigation,
 * removes that same listener, and removes every marker held in markers. The view's lifecycle calls
 * are forwarded from this activity's own callbacks. Three view model LiveData streams are watched
 * through NaviObserver instances tagged 0 to 2.
 */
package com.lorranor.belvinor.navi;

import android.os.Bundle;
import android.view.View;

import com.amap.api.col._3nl.oe;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.MapStyle;
import com.lorranor.belvinor.databinding.ActivityNaviBinding;
import com.lorranor.belvinor.home.ui.home.NaviEventListener;
import com.lorranor.belvinor.belviNor.MapLoadedListener;
import com.lorranor.belvinor.user.UserManager;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import java.util.ArrayList;

import kotlinx.coroutines.z;

/**
 * 导航/诱导页面
 */
public class NaviActivity extends BaseMvvmActivity<ActivityNaviBinding, NaviViewModel> {

    public int zoomLevel = 10;

    public AMapNaviView mAMapNaviView;

    public AMap mAMap;

    public AMapNaviViewOptions mAMapNaviViewOptions;

    public AMapNavi mAmapAMapNavi;

    public NaviEventListener mAMapNaviListener;

    /**
     * Markers owned by this screen. Each is removed from the map in onDestroy.
     */
    public final ArrayList markers = new ArrayList();

    public SettingHobbyDialog mapSettingDialog;

    @Override
    public void hideKeyboard(View view) {
        com.mbridge.msdk.advanced.a.d.a(view);
    }

    @Override
    public final boolean useDefaultStatusBar() {
        return false;
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mAMapNaviView = this.viewBinding.naviView;
        // The navigation view has its own lifecycle. It gets onCreate here with the saved state,
        // and onResume, onPause and onDestroy below. The map is read from it only after this call.
        this.mAMapNaviView.onCreate(savedInstanceState);
        mAMap = mAMapNaviView.getMap();
        mAMap.setOnMapLoadedListener(new MapLoadedListener(1, this));
        this.mAMapNaviViewOptions = this.mAMapNaviView.getViewOptions();
        mAMapNaviViewOptions.setSettingMenuEnabled(true);

        // A stored night_set of 0, 1 or 2 gives day, night or auto style. Any other value leaves
        // the view's current style unchanged.
        int style = getSharedPreferences("home_pref", MODE_PRIVATE).getInt("night_set", DEFAULT_MODE);
        applyMapStyle(style);


        mAMapNaviViewOptions.setAutoLockCar(true);
        mAMapNaviViewOptions.setAutoChangeZoom(true);
        this.mAMapNaviView.setViewOptions(this.mAMapNaviViewOptions);
        this.mAMapNaviView.setAMapNaviViewListener(new NaviViewListener(this, 1));
        // headstock_set defaults to 0 when it was never saved, and is passed straight to
        // setNaviMode.
        int naviMode = getSharedPreferences("home_pref", MODE_PRIVATE).getInt("headstock_set", 0);
        this.mAMapNaviView.setNaviMode(naviMode);
        try {
            this.mAmapAMapNavi = AMapNavi.getInstance(getApplicationContext());
            // The listener is kept in a field so onDestroy can remove the same instance.
            mAmapAMapNavi.addAMapNaviListener(this.mAMapNaviListener = new NaviEventListener(1, this));
            mAmapAMapNavi.setUseInnerVoice(true, false);
            mAmapAMapNavi.setControlMusicVolumeMode(0);
            // BroadcastMode defaults to 2. A value of 0 or more is applied as the broadcast mode,
            // while a negative value calls stopSpeak instead.
            int broadcastMode = getSharedPreferences("home_pref", MODE_PRIVATE).getInt("BroadcastMode", 2);
            if (broadcastMode >= 0) {
                this.mAmapAMapNavi.setBroadcastMode(broadcastMode);
            } else {
                this.mAmapAMapNavi.stopSpeak();
            }
            // In the AMap navigation SDK, type 1 means real GPS navigation rather than simulated
            // navigation.
            this.mAmapAMapNavi.startNavi(1);
        } catch (AMapException e) {
            // If getInstance threw, mAmapAMapNavi stays null. onDestroy checks for this before
            // stopping.
            oe.C("导航引擎初始化失败,请退出App重试");
        }
        this.mapSettingDialog = SettingHobbyDialog.newInstance(true, true);
        this.mapSettingDialog.settingListener = new UserManager(18, this);


    }


    /**
     * Day style, used when night_set was never saved.
     */
    public static final int DEFAULT_MODE = 0;

    //地图页面模式设置
    public final void applyMapStyle(int mMapStyle) {
        switch (mMapStyle) {
            case 0:
                mAMapNaviViewOptions.setMapStyle(MapStyle.DAY, "");
                break;
            case 1:
                mAMapNaviViewOptions.setMapStyle(MapStyle.NIGHT, "");
                break;
            case 2:
                mAMapNaviViewOptions.setMapStyle(MapStyle.AUTO, "");
                break;
        }
    }

    @Override
    public final void initView() {
        z.h0(this, false);
        z.k0(this);
        z.i0(this, true);
    }

    @Override
    public final void observeViewModel() {
        // Markers, style and status each get their own NaviObserver, told apart by tags 0, 1 and
        // 2.
        viewModel.markerLiveData.observe(this, new NaviObserver(this, 0));
        viewModel.styleLiveData.observe(this, new NaviObserver(this, 1));
        viewModel.statusLiveData.observe(this, new NaviObserver(this, 2));
    }

    @Override
    public void showKeyboard(View view) {
        com.mbridge.msdk.advanced.a.d.b(view);
    }

    @Override
    public void toggleSoftInput(View view) {
        com.mbridge.msdk.advanced.a.d.c(view);
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.mAMapNaviView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.mAMapNaviView.onPause();
    }

    @Override
    public final void onDestroy() {
        // Navigation is stopped and the listener removed before the view is destroyed. The null
        // check covers a failed engine start.
        if (this.mAmapAMapNavi != null) {
            this.mAmapAMapNavi.stopNavi();
            this.mAmapAMapNavi.removeAMapNaviListener(this.mAMapNaviListener);
        }
        this.mAMapNaviView.onDestroy();
        super.onDestroy();
        // The size is read once, every marker is removed from the map, and then the list is
        // cleared so no removed marker stays referenced.
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            ((Marker) this.markers.get(i)).remove();
        }
        this.markers.clear();
    }

    @Override
    public final void onBackPressed() {
        //拦截返回按钮
    }



}
