/*
 * Handles the result of uploading one batch of track points. Its subscription goes into the
 * repository's disposables, any server response sets retryIntervalMs to 30000, and a network error
 * sets it to 300000. The batch is deleted from local storage on success and on codes 6000, 7001 or
 * 5000; after any other business error the points stay stored for a later upload.
 */
package location.track;

import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.track.session.TrackSessionRepository;
import com.lorranor.belvinor.track.session.TrackStorage;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class TrackUploadObserver implements SingleObserver<ApiResultResponse<?>> {
    public final TrackSessionRepository repository;
    /**
     * This holds the batch that was sent, and it is passed as-is to deletePoints.
     */
    public final List points;
    public final Long trackId;

    public TrackUploadObserver(TrackSessionRepository repository, List points, Long trackId) {
        this.repository = repository;
        this.points = points;
        this.trackId = trackId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        repository.disposables.add(d);
    }


    @Override
    public void onSuccess(ApiResultResponse<?> response) {
        // The reset applies to every response, whether it reports success or failure, because the
        // request reached the server.
        repository.retryIntervalMs = 30000;     //重置重试间隔

        if (response.isSuccess()) {   // 1. 业务成功

            XLog.i("迹服务-TrackSessionRepository--------->>成功上传 " + points.size() + " 个轨迹点。 TrackID: " + trackId + ", Status: 4");

            //删除已上传点位
            TrackStorage storage = repository.storage;
            (points.isEmpty() ? Completable.complete() : storage.sessionPointDao.deletePoints(points)).subscribe();
        } else {
            XLog.w("迹服务-TrackSessionRepository--------->>上传失败(业务错误), Code: " + response.getCode() + ", Msg: " + response.getMessage());  // 2. 业务失败


            // Codes other than these three skip the deletion below.
            if (response.getCode() == 6000 || response.getCode() == 7001 || response.getCode() == 5000) {
                XLog.e("迹服务-TrackSessionRepository--------->>服务器返回不可恢复的错误, Code: " + response.getCode() + ", 正在放弃 " + points.size() + " 个点位数据。");
                // 整批丢弃
                TrackStorage storage = repository.storage;
                (points.isEmpty() ? Completable.complete() : storage.sessionPointDao.deletePoints(points)).subscribe();
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        XLog.d("迹服务-TrackSessionRepository--------->>上传时发生网络错误, " + points.size() + " 个点将进入补发流程!", e);
        // The points are left in storage, and the next attempt waits ten times longer than after a
        // server response (300000 ms against 30000 ms).
        repository.retryIntervalMs = 300000;
    }
}
