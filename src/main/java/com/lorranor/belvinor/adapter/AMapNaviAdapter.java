/*
 * Supplies a do-nothing implementation of the navigation SDK's listener, so a subclass overrides
 * only the callbacks it needs. Every body is empty, and most methods are final. The ones left open
 * are engine success, navigation start, yaw recalculation, waypoint and destination arrival,
 * emulator end, location change, the typed voice text, and the result-object forms of route
 * success and failure. Events sent to a final method are dropped, and no subclass can receive them
 * through this class.
 */
package com.lorranor.belvinor.adapter;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

/**
 * Not abstract, so it can also be passed directly as a listener that ignores every event.
 */
public class AMapNaviAdapter implements AMapNaviListener {

    /**
     * Final and empty, so an engine initialisation failure reaches no subclass code.
     */
    @Override
    public final void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    /**
     * Final, unlike the yaw variant above, so recalculation because of congestion cannot be
     * observed by a subclass.
     */
    @Override
    public final void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public final void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public final void onGpsSignalWeak(boolean isReback) {

    }

    /**
     * Open to subclasses; the default drops each location update.
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    /**
     * The typed overload is open, while the text-only overload below is final, so voice text has
     * to be handled here.
     */
    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public final void onGetNavigationText(String text) {

    }

    /**
     * Of the two failure overloads, only the result-object form can be overridden; this integer
     * error code form is final.
     */
    @Override
    public final void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {

    }

    /**
     * The result-object success callback is open; the route-id array overload below is final and
     * ignored.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public final void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public final void notifyParallelRoad(int i) {

    }

    @Override
    public final void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public final void hideModeCross() {

    }

    @Override
    public final void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public final void hideCross() {

    }

    /**
     * Both lane overloads and hideLaneInfo are final, so lane events are dropped.
     */
    @Override
    public final void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public final void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public final void hideLaneInfo() {

    }

    @Override
    public final void onPlayRing(int type) {

    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

}
