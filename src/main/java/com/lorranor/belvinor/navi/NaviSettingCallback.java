/*
 * Applies navigation settings picked in the settings dialog directly to the activity it holds.
 * Broadcast mode goes through the activity's NaviViewModel, and map style, heading mode and screen
 * orientation go to the navigation view or the window. No method here saves a value. applyMapStyle
 * rereads the stored day/night key, so that key must be written before it is called.
 */
package com.lorranor.belvinor.navi;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.MapStyle;
import com.tencent.mmkv.MMKV;

/**
 * 导航设置回调实现
 */
public final class NaviSettingCallback implements NaviSettingDialog.NaviSettingHobbyListener {

    public final NormalNaviActivity activity;

    public NaviSettingCallback(NormalNaviActivity activity) {
        this.activity = activity;
    }

    public final void onBroadcastModeSelected(int mode) {
        // 立即应用播报模式
        activity.naviViewModel.applyBroadcastMode(mode);
    }

    public final void applyMapStyle() {
        AMapNaviView naviView = activity.naviView;
        // Before the activity has assigned its navigation view, this returns quietly and the style
        // stays as it was.
        if (naviView == null) {
            return;
        }
        // 按已保存的设置更新地图样式
        AMapNaviViewOptions viewOptions = naviView.getViewOptions();
        viewOptions.setMapStyle(MapStyle.getEnum(MMKV.defaultMMKV().decodeInt("navi_day_night_mode", 0)), "");
        activity.naviView.setViewOptions(viewOptions);
    }

    public final void applyNaviMode(int mode) {
        // 立即应用车头朝向
        AMapNaviView naviView = activity.naviView;
        if (naviView != null) {
            // 0 - 车头朝上
            // 1 - 正北朝上
            naviView.setNaviMode(mode);
        }
    }

    public final void applyOrientation(int orientation) {
        // 立即应用屏幕方向
        activity.setRequestedOrientation(orientation);
    }
}
