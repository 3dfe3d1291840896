/*
 * View model that owns the AMapNavi engine for the navigation screen. It turns engine callbacks
 * into LiveData the activity observes: navigation started or stopped, route bounds at the end,
 * location and init success. The constructor gets the shared engine, registers this model as
 * navigation and parallel-road listener and applies the stored broadcast mode; the settings dialog
 * can apply it again later. Track details are requested through the repository's service on an IO
 * thread and handed to a TrackDetailObserver on the main thread, together with this model, the
 * track id and the retry count. onCleared removes both listeners, and many engine callbacks are
 * left empty.
 */
package com.lorranor.belvinor.navi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Random;

import app.navi.callbacks.NaviRepository;
import app.navi.callbacks.TrackDetailObserver;

/**
 * 导航状态管理，包括导航和轨迹详情
 */
public class NaviViewModel extends BaseViewModel<NaviRepository> implements
        AMapNaviListener, ParallelRoadListener {

    /**
     * 记录开始时间
     */
    public long startTime = 0;
    /**
     * 轨迹 ID
     */
    public Long trackId;
    /**
     * 订阅
     */
    public Disposable disposable;
    /**
     * 高德导航引擎
     */
    public AMapNavi navi;

    /**
     * 导航状态，true 表示开始
     */
    public final MutableLiveData<Boolean> navigatingLiveData = new MutableLiveData<>();

    /**
     * 导航结束时路径边界区域
     */
    public final MutableLiveData<LatLngBounds> boundsLiveData = new MutableLiveData<>();

    /**
     * 轨迹详情
     */
    public final MutableLiveData trackLiveData = new MutableLiveData<>();

    /**
     * 导航引擎初始化状态
     */
    public final MutableLiveData<Boolean> initLiveData = new MutableLiveData<>();

    /**
     * 定位信息
     */
    public final MutableLiveData<AMapNaviLocation> locationLiveData = new MutableLiveData<>();

    /**
     * 随机数生成器
     */
    public final Random random = new Random();

    public NaviViewModel(@NonNull Application application) {
        super(application);
        // initNavi runs inside the constructor, so the engine is set up before any observer
        // attaches; if it throws AMapException, only a toast is shown and the rest of its steps
        // are skipped.
        initNavi();
    }

    @Override
    public final BaseRepository createRepository() {
        // The returned repository provides the jalveNorService that loadTrackDetail calls.
        return new NaviRepository();
    }

    /**
     * 初始化导航引擎
     */
    public void initNavi() {
        try {
            // getInstance with the application context returns the shared engine, and the two
            // listeners added next are removed again in onCleared so the cleared model stops
            // receiving engine events.
            navi = AMapNavi.getInstance(getApplication());
            navi.addAMapNaviListener(this);
            navi.addParallelRoadListener(this);
            boolean isNaviTips = true;
            navi.setUseInnerVoice(isNaviTips, isNaviTips);
            navi.setControlMusicVolumeMode(0);
            navi.setServiceAreaDetailsEnable(isNaviTips);
            // The stored setting (default 2) is applied at once, so speech starts and the mode is
            // set unless the stored value is something other than 1 or 2.
            applyBroadcastMode(MMKV.defaultMMKV().decodeInt("navi_broadcast_setting", 2));
        } catch (AMapException e) {
            //如果初始化失败
            ToastUtil.showErrorToast("\u5bfc\u822a\u5f15\u64ce\u521d\u59cb\u5316\u5931\u8d25,\u8bf7\u9000\u51faApp\u91cd\u8bd5");
        }
    }

    /**
     *  加载轨迹详情
     */
    public final void loadTrackDetail(int retryCount, long trackId) {

        // A negative id makes no request and posts null, which reaches the activity's observer
        // with tag 5.
        if (trackId < 0) {
            trackLiveData.setValue(null);
        } else {
            // 第一次请求(次数0)，记录开始时间
            if (retryCount <= 0) {
                // Only the first attempt (retryCount 0 or less) sets startTime, so later calls
                // with retryCount 1, 2 and so on keep the time of the first request.
                startTime = System.currentTimeMillis();
            }
            // The request runs on Schedulers.io and its result is delivered on the Android main
            // thread, where LiveData values may be set directly.
            repository.jalveNorService.getTrackDetailNew(trackId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrackDetailObserver(this, trackId, retryCount));
        }
    }

    /**
     * 开始导航
     */
    public void startNavi() {
        // startNavi(1) returning false only logs a warning, with path id and total length when a
        // path exists; navigatingLiveData is left alone and becomes true only when onStartNavi
        // fires.
        if (!navi.startNavi(1)) {
            AMapNaviPath naviPath = navi.getNaviPath();
            XLog.w("========>>>> \u5f00\u59cb\u5bfc\u822a\uff0c\u8fd4\u56de\u5931\u8d25\u72b6\u6001     "
                    + (naviPath != null ? "\u5bfc\u822a\u5f15\u64ce\u542f\u52a8\u5931\u8d25\uff01\uff01\uff01\uff01\u8def\u7ebf\u5bf9\u8c61\uff1a" + naviPath.getPathid() + " | " + naviPath.getAllLength() : "\u5bfc\u822a\u5f15\u64ce\u542f\u52a8\u5931\u8d25\uff01\uff01\uff01\uff01\u65e0\u7ebf\u8def\u5bf9\u8c61"));
        }
    }

    /**
     * 导航停止时 停止导航及导航后相关操作
     */
    public final void stopNavigation() {
        XLog.i("=============================>>>> onNaviStop \u5bfc\u822a\u7ed3\u675f    ");
        navigatingLiveData.setValue(false);
        // The bounds are read before stopNavi below, while the engine still reports its path; with
        // no path, null is posted instead.
        if (navi != null && navi.getNaviPath() != null) {
            boundsLiveData.setValue(navi.getNaviPath().getBoundsForPath());
        } else {
            boundsLiveData.setValue(null);
        }
        navi.stopNavi();
        // Speech is stopped as well, so speech stays off until applyBroadcastMode is called again
        // with 1 or 2.
        navi.stopSpeak();
    }


    public void setTrackId(Long extra) {
        trackId = extra;
    }

    @Override
    public void onCleared() {
        // navi is checked because AMapException in initNavi can leave it unassigned.
        if (navi != null) {
            navi.removeAMapNaviListener(this);
            navi.removeParallelRoadListener(this);
        }
        super.onCleared();
    }

    /**
     * 应用播报模式设置
     * @param mode 播报模式(1、2 开启播报并设置模式，其他值停止播报)
     */
    public void applyBroadcastMode(int mode) {
        // Example: mode 2 calls startSpeak and setBroadcastMode(2), then recalculates the route
        // with 10 only if setBroadcastMode returned true; mode -1 or 0 only calls stopSpeak and
        // leaves the engine's earlier broadcast mode as it was.
        if (mode == 2 || mode == 1) {
            navi.startSpeak();
            if (navi.setBroadcastMode(mode)) {
                navi.reCalculateRoute(10);
            }
        } else {
            navi.stopSpeak();
        }
    }

    // ==================== AMapNaviListener 回调 ====================

    @Override
    public final void onInitNaviFailure() {
        // 初始化失败处理
        ToastUtil.showErrorToast("\u5bfc\u822a\u5f15\u64ce\u521d\u59cb\u5316\u5931\u8d25! \u8bf7\u9000\u51fa\u7a0b\u5e8f\u91cd\u8bd5");
    }

    /**
     * initLiveData is only ever set to true here, and observeViewModels in the activity does not
     * observe it.
     */
    @Override
    public final void onInitNaviSuccess() {
        // 初始化成功处理
        initLiveData.setValue(true);
    }

    @Override
    public final void onGetNavigationText(String text) {
        // 获取导航文字
    }

    @Override
    public final void onGetNavigationText(int type, String text) {
        // 获取导航播报文字
    }

    /**
     * Every location from the engine is passed on unchanged.
     */
    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        // 定位信息更新
        locationLiveData.setValue(location);
    }

    @Override
    public final void onArriveDestination() {
        // 到达目的处理
        XLog.w("=============================>>>> onArriveDestination");
        // Arrival and the end of an emulated run both go through stopNavigation, so observers see
        // false and the route bounds just as when the view's cancel is pressed.
        stopNavigation();
        ToastUtil.showToast("\u5230\u8fbe\u76ee\u7684\uff0c\u672c\u6b21\u5bfc\u822a\u7ed3\u675f");
    }

    @Override
    public final void onArrivedWayPoint(int wayID) {
        // 途径点到达
    }

    @Override
    public final void onEndEmulatorNavi() {
        // 模拟导航结束
        XLog.w("=============================>>>> onEndEmulatorNavi");
        stopNavigation();
        ToastUtil.showToast("\u5230\u8fbe\u76ee\u7684\uff0c\u672c\u6b21\u6a21\u62df\u5bfc\u822a\u7ed3\u675f");
    }

    @Override
    public final void onGpsOpenStatus(boolean enabled) {
        // GPS开关状态
    }

    @Override
    public final void onGpsSignalWeak(boolean isWeak) {
        // GPS信号弱
    }

    @Override
    public final void onCalculateRouteSuccess(int[] ints) {
        // 路径计算成功
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // 路径计算成功
    }

    @Override
    public final void onCalculateRouteFailure(int errorInfo) {
        // 路径计算失败
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // 路径计算失败
    }

    @Override
    public final void onReCalculateRouteForYaw() {
        // 偏航重新计算路线
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
        // 交通拥堵重新计算路线
    }

    @Override
    public final void onTrafficStatusUpdate() {
        // 交通状态更新
    }

    @Override
    public final void onStartNavi(int type) {
        // 开始导航
        XLog.i("=============================>>>> onStartNavi \u5bfc\u822a\u5f00\u59cb    " + type);
        // This is the only place navigatingLiveData becomes true, so it tracks the engine's report
        // rather than the startNavi call.
        navigatingLiveData.setValue(true);
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        // 路线通知
    }

    @Override
    public final void onPlayRing(int type) {
        // 播放提示音
    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviInfo) {
        // 导航信息更新
    }

    @Override
    public final void showCross(AMapNaviCross aMapNaviCross) {
        // 显示路口大图
    }

    @Override
    public final void hideCross() {
        // 隐藏路口大图
    }

    @Override
    public final void showModeCross(AMapModelCross aMapModelCross) {
        // 显示模型路口
    }

    @Override
    public final void hideModeCross() {
        // 隐藏模型路口
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        // 显示车道信息
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        // 显示车道信息
    }

    @Override
    public final void hideLaneInfo() {
        // 隐藏车道信息
    }

    @Override
    public final void notifyParallelRoad(int parallelRoadType) {
        // 平行道路通知
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
        // 交通设施更新
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        // 交通设施更新
    }

    /**
     * 巡航模式统计信息
     */
    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    /**
     * 巡航模式拥堵信息
     */
    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {
    }
}
