/*
 * View model that drives navigation one route segment at a time. The activity sets endPoi,
 * splitIndex and routeSplits, then initNavi registers the event handler and requests the first
 * segment. splitIndex points at the next unused segment, and while calculating is true, further
 * requests return early. uploadRouteTrace runs PolylineCacheWriter on the IO scheduler, chains
 * StsOssFunction, and reports to TrackUploadConsumer on the main thread; setTrackId publishes the
 * id to stateLiveData.
 */
package com.lorranor.belvinor.navi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.core.LatLonPoint;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.elvishew.xlog.XLog;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.navi.data.RouteSplitEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import helpers.ListElements;

import app.oss.StsOssFunction;

import app.navi.callbacks.NaviEventHandler;
import app.navi.callbacks.PolylineCacheWriter;
import app.navi.callbacks.TrackUploadConsumer;

public class NaviMotuViewModel extends NaviViewModel {

    // 路线分段列表
    public List routeSplits;
    // 下一个待计算的分段索引
    public int splitIndex;

    public final MutableLiveData routeLiveData = new MutableLiveData<>();
    public final MutableLiveData stateLiveData = new MutableLiveData<>();
    // 终止点
    public NaviPoi endPoi;

    /**
     * volatile, so a write from any thread is visible to the next check in calculateNextSplit.
     */
    public volatile boolean calculating = false;

    public boolean broadcastPaused;

    public final NaviEventHandler naviListener = new NaviEventHandler(this);


    public NaviMotuViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @Override
    public void initNavi() {
        super.initNavi();

        navi.addAMapNaviListener(naviListener);
        calculateNextSplit();
    }

    /**
     * Empty body, so a base-class call to startNavi starts nothing here; routing begins from
     * initNavi instead.
     */
    @Override
    public void startNavi() {
    }

    // 轨迹ID设置
    @Override
    public void setTrackId(Long trackId) {
        this.trackId = trackId;
        // setValue must run on the main thread; the activity's observer receives the new id.
        stateLiveData.setValue(trackId);
    }

    @Override
    public void applyBroadcastMode(int broadcastMode) {
        if (broadcastMode >= 0) {
            navi.startSpeak();
            broadcastPaused = false;
            if (navi.setBroadcastMode(broadcastMode)) {
                navi.reCalculateRoute(10);
            }
        } else {
            broadcastPaused = true;
        }
    }

    // 上传导航 轨迹线
    public void uploadRouteTrace(List routeSteps) {

        XLog.i("智能导航 =====>> ，绑定路线和轨迹ID = " + this.trackId);

        // MotuNaviActivity calls this method in onCreate, so trackId must already be positive by
        // then or the upload is skipped.
        if (this.trackId == null || this.trackId <= 0 || routeSteps == null || routeSteps.isEmpty()) {
            XLog.w("无法上传避让路线文件：轨迹ID或路线数据无效.");
            return;
        }

        addDisposable(Single.fromCallable(new PolylineCacheWriter(this, routeSteps, this.trackId))
                .subscribeOn(Schedulers.io())
                .flatMap(new StsOssFunction(this, this.trackId, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new TrackUploadConsumer( this.trackId, 0),
                        new TrackUploadConsumer( this.trackId, 1)));
    }

    // 计算下一段路线
    public void calculateNextSplit() {
        // Returns early if a calculation is running, there are no segments, every segment has been
        // used, or there is no end point; for example, with 3 segments, calls proceed at indexes
        // 0, 1 and 2 and the fourth returns.
        if (calculating) return;

        if (routeSplits == null || routeSplits.isEmpty()) return;

        if (this.splitIndex >= routeSplits.size() ) return;

        if (endPoi == null) return;

        // A negative index is clamped to 0 rather than rejected.
        if (this.splitIndex < 0) {
            this.splitIndex = 0;
        }

        calculating = true;

        // The post-increment reads the current segment and advances the index, so the next call
        // takes the following segment.
        RouteSplitEntity currentRouteSplit = (RouteSplitEntity) routeSplits.get(this.splitIndex++);

        // 转换 途经点
        List<LatLonPoint> list = new ArrayList<>(currentRouteSplit.splits);
        List<NaviPoi> wayList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            LatLonPoint coordinate = (LatLonPoint) list.get(index);
            // Null points are skipped, but labels still use the original index, so the numbering
            // keeps gaps where nulls were.
            if (coordinate != null) {
                wayList.add(
                        new NaviPoi(
                                ListElements.format(index, "途经点"),
                                new LatLng(coordinate.getLatitude(), coordinate.getLongitude()),
                                null
                        )
                );
            }
        }
        // Calculated with no start point, endPoi as the destination, this segment's waypoints and
        // the strategy code stored in GeneralCacheHolder.
        navi.independentCalculateRoute(
                null,
                endPoi,
                wayList,
                GeneralCacheHolder.getStrategyCode(),
                1,
                new f_2(22, this)
        );
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // Removes the handler that initNavi added, so the SDK no longer calls back into a cleared
        // view model.
        navi.removeAMapNaviListener(naviListener);
    }
}
