/*
 * Decides the fate of one uploaded batch from the server response. A success response deletes the
 * positive point ids through CachedPointUploadTask with mode 1, and codes 6000, 7001 and 5000 do
 * the same with mode 0, each on a new thread. Every other code, and any request error, passes the
 * unchanged mode, retryCount, trackId and points to TrackService.scheduleRetry.
 */
package app.track.upload;

import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.db.track.TrackPointEntity;
import com.lorranor.belvinor.track.service.TrackPointCacheManager;
import com.lorranor.belvinor.track.service.TrackService;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 轨迹点上传结果观察者（RxJava3 {@link SingleObserver}）。
 *
 * <p>根据服务端返回结果决定后续处理：
 * <ul>
 *   <li>上传成功，或 {@code code == 6000 / 7001 / 5000}：按 id 处理本地缓存中的这批点</li>
 *   <li>其他结果或请求异常：交给 {@link TrackService#scheduleRetry} 重试</li>
 * </ul></p>
 */
public final class UploadResultObserver implements SingleObserver {

    public final TrackService service;
    public final List points; // 本次上传的点
    public final Long trackId;
    public final int mode;
    /**
     * Passed through unchanged, and it is UploadRetryTask that adds one per attempt.
     */
    public final int retryCount;

    public UploadResultObserver(int mode, int retryCount, TrackService trackService, Long l, List list) {
        this.service = trackService;
        this.points = list;
        this.trackId = l;
        this.mode = mode;
        this.retryCount = retryCount;
    }

    @Override
    public final void onError(Throwable th) {
        XLog.d("轨迹服务-------------->>> 上传采集点 接口请求失败 异常！！！ ", th);
        TrackService.scheduleRetry(this.mode, this.retryCount, this.service, this.trackId, this.points);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {}

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the Single emits an ApiResultResponse, and any other type throws
        // ClassCastException.
        handleSuccessResponse((ApiResultResponse) obj);
    }

    private void handleSuccessResponse(ApiResultResponse apiResultResponse) {
        XLog.e("          轨迹服务===========================>>> 轨迹上传果： " + apiResultResponse.getCode() + " " + apiResultResponse.getMessage());
        if (apiResultResponse.isSuccess()) {
            final TrackPointCacheManager cacheManager = this.service.cacheManager;
            cacheManager.getClass();
            if (this.points != null && !this.points.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                Iterator it = this.points.iterator();
                while (it.hasNext()) {
                    long j = ((TrackPointEntity) it.next()).id;
                    // Only ids above 0 are kept. For example, points with ids 5, 0 and 7 yield [5,
                    // 7], and if none remain no thread is started.
                    if (j > 0) {
                        arrayList.add(j);
                    }
                }
                if (!arrayList.isEmpty()) {
                    // A fresh thread is started for each response, and nothing here waits for it
                    // or tracks it.
                    new Thread(new CachedPointUploadTask(cacheManager, arrayList, 1)).start();
                    return;
                }
            }
            return;
        }
        // These three codes end the batch like a success: the points are removed from the cache
        // and no retry is scheduled.
        boolean isHttpErrorCode = apiResultResponse.getCode() == 6000 || apiResultResponse.getCode() == 7001 || apiResultResponse.getCode() == 5000;
        if (isHttpErrorCode) {
            final TrackPointCacheManager cacheManager = this.service.cacheManager;
            cacheManager.getClass();
            // A null or empty points list makes these codes a no-op, with neither a delete nor a
            // retry.
            if (this.points != null && !this.points.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                Iterator it = this.points.iterator();
                while (it.hasNext()) {
                    long j = ((TrackPointEntity) it.next()).id;
                    if (j > 0) {
                        arrayList.add(j);
                    }
                }
                if (!arrayList.isEmpty()) {
                    new Thread(new CachedPointUploadTask(cacheManager, arrayList, 0)).start();
                    return;
                }
                return;
            }
            return;
        }
        // Every other non-success code retries with exactly the same arguments as onError.
        TrackService.scheduleRetry(this.mode, this.retryCount, this.service, this.trackId, this.points);
    }
}
