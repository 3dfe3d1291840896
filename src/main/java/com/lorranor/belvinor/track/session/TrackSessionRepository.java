/*
 * Re-sends locally stored track points to the server in a single batch. reuploadPoints reads the
 * track id from the first point; when that id is invalid it deletes the whole batch through the
 * storage DAO. Otherwise it converts the entities into request beans, posts them, and hands the
 * result to TrackUploadObserver together with this repository, the points and the id.
 * TrackSessionService flips catchUpRunning before it starts a catch-up thread.
 */
package com.lorranor.belvinor.track.session;

import androidx.lifecycle.MutableLiveData;

import com.elvishew.xlog.XLog;
import com.lorranor.api.service.IJalveNorApiService;
import com.lorranor.api.track.body.TrackUploadPathBody;
import com.lorranor.api.track.entity.TrackPointBean;
import com.lorranor.db.track.TrackPointEntity;

import location.track.TrackUploadObserver;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import network.ServiceLocator;

/**
 * 【智能后台补发】
 * 将未上传成功的轨迹点重新上传到服务器。
 */
public class TrackSessionRepository {
    public final TrackStorage storage;
    public final IJalveNorApiService apiService;
    private final MutableLiveData<String> event = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    // 使用原子布尔值防止“后台补发”任务被重复启动
    public final AtomicBoolean catchUpRunning = new AtomicBoolean(false);

    // 当前重试间隔时间(毫秒)
    public volatile long retryIntervalMs = 30_000L;

    public TrackSessionRepository(TrackStorage storage) {
        this.storage = storage;
        this.apiService = ServiceLocator.INSTANCE.create(IJalveNorApiService.class);;
    }

    /**
     * 将未上传成功的轨迹点对象重新生成并上传到服务器
     * @param pointsToUpload 轨迹点对象
     */
    public void reuploadPoints(List<TrackPointEntity> pointsToUpload) {
        // A null list throws here; an empty one does nothing.
        if (pointsToUpload.isEmpty()) return;
        Long trackId = pointsToUpload.get(0).trackId;
        // Points with a null or non-positive id can never be uploaded, so they are removed; the
        // delete is subscribed without a scheduler.
        if (trackId == null || trackId <= 0) {
            XLog.e("迹服务-TrackSessionRepository--------->>补发时发现无效TrackID, 直接删除这些数据点, Count: " + pointsToUpload.size());
            (pointsToUpload.isEmpty() ? Completable.complete() : storage.sessionPointDao.deletePoints(pointsToUpload)).subscribe();
            return;
        }
        List<TrackPointBean> data = new ArrayList<>(pointsToUpload.size());
        for (TrackPointEntity point : pointsToUpload) {
            // Locale.US keeps the decimal separator a dot whatever the device settings are;
            // longitude comes before latitude.
            TrackPointBean bean = new TrackPointBean(
                    String.format(Locale.US, "%.6f,%.6f", point.longitude, point.latitude),
                    point.locateTime,
                    point.speed,
                    point.direction,
                    point.height,
                    point.accuracy);
            data.add(bean);
        }
        TrackUploadPathBody tempSend = new TrackUploadPathBody(trackId, 4, data);
        // With no observeOn, the observer's callbacks run on the io thread.
        apiService.trackUploadPath(tempSend)
                .subscribeOn(Schedulers.io())//在IO线程执行网络请求
                .subscribe(new TrackUploadObserver(this, pointsToUpload, trackId));
    }

}
