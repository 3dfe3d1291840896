/*
 * Runs the track service's background upload jobs, choosing one of three by mode. Mode 0 is a
 * resend loop that wakes every 300000 ms, reads the track ids still held by the cache DAO, and for
 * each id uploads its cached points batch by batch while a network is up. Mode 1 uploads the
 * output of drainPoints(-1) once under the current trackId. Other modes repeat every 480000 ms and
 * upload drained points only while the service is in status 3 and has covered at least 500
 * distance. Both loops restore the interrupt flag and exit when the thread is interrupted.
 */
package app.track.upload;

import com.elvishew.xlog.XLog;
import com.lorranor.db.track.TrackPointEntity;
import com.lorranor.belvinor.track.service.TrackPointCacheManager;
import com.lorranor.belvinor.track.service.TrackService;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.db.UserDataHolder;

public final class TrackUploadWorker implements Runnable {
    public final int mode;
    public final TrackService service;

    public TrackUploadWorker(TrackService trackService, int mode) {
        this.mode = mode;
        service = trackService;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                while (!Thread.currentThread().isInterrupted()) {
                    XLog.e("轨迹服务-------------->>> startUploadCacheThread 补发线程 触发");
                    try {
                        // Nothing is resent while no user info is cached, and the round goes
                        // straight to the long sleep.
                        if (UserDataHolder.userDataCache.getUserInfo() != null) {
                            TrackPointCacheManager cacheManager = service.cacheManager;
                            cacheManager.getClass();
                            List trackIds;
                            try {
                                trackIds = cacheManager.trackPointDao.queryTrackIds();
                            } catch (Exception e) {
                                // A query failure counts as no cached tracks, so the round ends
                                // with the normal sleep.
                                trackIds = Collections.EMPTY_LIST;
                            }
                            if (!trackIds.isEmpty()) {
                                XLog.e("               轨迹服务=================>>> startUploadCacheThread 补发线程 检查到需要补发数据: " + trackIds.size());
                                Iterator it = trackIds.iterator();
                                while (it.hasNext()) {
                                    Long trackId = (Long) it.next();
                                    if (Thread.currentThread().isInterrupted()) {
                                        break;
                                    } else {
                                        // Positive ids go through the batch loop. Null, zero or
                                        // negative ids instead start a separate thread that is
                                        // handed the cache manager.
                                        if (trackId != null && trackId > 0) {
                                            long lastId = -1;
                                            // Each pass queries this track again. A successful
                                            // upload makes UploadResultObserver delete those ids
                                            // on another thread, so a later query can return the
                                            // next batch.
                                            while (!Thread.currentThread().isInterrupted()) {

                                                TrackPointCacheManager cacheManager2 = service.cacheManager;
                                                cacheManager2.getClass();
                                                List points;
                                                try {
                                                    points = cacheManager2.trackPointDao.queryPointsByTrackId(trackId);
                                                } catch (Exception e) {
                                                    points = Collections.EMPTY_LIST;
                                                }

                                                if (!points.isEmpty() && service.isNetworkAvailable()) {
                                                    // A first id equal to the one just sent means the
                                                    // previous batch is still cached, so the loop leaves
                                                    // this track instead of resending it. For example,
                                                    // lastId 42 and a query starting at 42 breaks.
                                                    if (((TrackPointEntity) points.get(0)).id == lastId) {
                                                        break;
                                                    }
                                                    lastId = ((TrackPointEntity) points.get(0)).id;
                                                    service.uploadTrackPoints(trackId, points, 4);
                                                    // Without this pause, the next query could run
                                                    // before the asynchronous delete and hit the lastId
                                                    // check, which would end this track early.
                                                    Thread.sleep(600);
                                                } else if (!points.isEmpty() && !service.isNetworkAvailable()) {
                                                    // When points are waiting but there is no network,
                                                    // the loop waits 1 s and moves on to the next track
                                                    // id rather than retrying this one.
                                                    Thread.sleep(1000);
                                                    break;
                                                }
                                                // An empty result means nothing is left for this
                                                // track, or the query failed, so its batch loop
                                                // ends.
                                                if (points.isEmpty() || Thread.currentThread().isInterrupted()) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            TrackPointCacheManager cacheManager3 = service.cacheManager;
                                            cacheManager3.getClass();
                                            new Thread(new androidx.constraintlayout.helper.widget.a_2(13, cacheManager3)).start();
                                        }
                                    }
                                }
                            }
                        }
                        XLog.e("轨迹服务-------------->>> startUploadCacheThread 补发线程 休眠");
                        // An interrupt during any sleep in the round, including the 600 ms and 1 s
                        // pauses, reaches the InterruptedException catch below and ends the loop.
                        Thread.sleep(300000L);
                    } catch (InterruptedException e2) {
                        Thread.currentThread().interrupt();
                        break;
                    } catch (Exception e3) {
                        try {
                            Thread.sleep(300000L);
                        } catch (InterruptedException e4) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
                XLog.e("轨迹服务-------------->>> 补发线程结束 (uploadCacheThread)");
                break;
            }
            case 1:
                // Runs once, with no login or network check. Whatever drainPoints(-1) returns is
                // uploaded under the service's current trackId, with 2 as the last argument,
                // unlike the 4 and 1 used by the loops.
                this.service.uploadTrackPoints(this.service.trackId, this.service.cacheManager.drainPoints(-1), 2);
                return;
            default:
                final TrackService thisService = this.service;
                thisService.getClass();

                while (!Thread.currentThread().isInterrupted()) {
                    int status = thisService.status;
                    // The nested ternary maps status 1, 2 and 3 to IDLE, TRACKING and UPLOADING
                    // for the log, and any other value prints null.
                    XLog.e("轨迹服务-------------->>> startUploadThread 触发一次轨迹上传 serviceState:" + (status != 1 ? status != 2 ? status != 3 ? "null" : "UPLOADING" : "TRACKING" : "IDLE") + " currentTrackId:" + thisService.trackId + " trackDistance:" + thisService.totalDistance);
                    try {
                        // All four conditions must hold: status 3, a non-null trackId,
                        // totalDistance of at least 500.0 and a cached user. For example, 499.9
                        // skips this round.
                        if (thisService.status == 3 && thisService.trackId != null && thisService.totalDistance >= 500.0f && UserDataHolder.userDataCache.getUserInfo() != null) {
                            List drainPoints = thisService.cacheManager.drainPoints(300);
                            // An empty drain or no available network skips the upload for this
                            // round.
                            if (!drainPoints.isEmpty() && thisService.isNetworkAvailable()) {
                                thisService.uploadTrackPoints(thisService.trackId, drainPoints, 1);
                            }
                        }
                        // Rounds are 480000 ms apart, and an exception other than an interrupt
                        // falls back to the same wait.
                        Thread.sleep(480000L);
                    } catch (InterruptedException e5) {
                        Thread.currentThread().interrupt();
                        return;
                    } catch (Exception e6) {
                        try {
                            Thread.sleep(480000L);
                        } catch (InterruptedException e7) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }

                }
                return;
        }
    }
}
