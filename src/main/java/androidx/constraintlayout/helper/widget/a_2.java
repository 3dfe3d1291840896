/*
 * Runs one of several app jobs on whatever thread executes it, chosen by tag, with target cast to
 * the type that job needs. The jobs reload a view model's data, delete cached track points batch
 * by batch, run a loop that resends pending track sessions, or collapse a bottom sheet. A target
 * of the wrong type for its tag throws ClassCastException when run.
 */
package androidx.constraintlayout.helper.widget;

import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.belviNor.BelviNorViewModel;
import com.lorranor.belvinor.track.service.TrackPointCacheManager;
import com.lorranor.belvinor.track.session.TrackSessionRepository;
import com.lorranor.db.track.TrackPointEntity;

import java.util.ArrayList;
import java.util.List;

import app.home.callbacks.IntelligentPlanSwitchListener;

/**
 * App tasks that the shrinker gathered under this name, told apart by {@link #tag} (the app part
 * of the dispatcher DeleteRecordClickListener.kt): 8 reloads the map data, 13 empties the cache of
 * unsent track points, 15 is the catch-up thread that resends cached track sessions, 21 collapses
 * the home screen's route sheet.
 */
public final class a_2 implements Runnable {

    public final int tag;
    /**
     * Cast in run according to tag, so each tag must be paired with the matching object.
     */
    public final Object target;

    public a_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        switch (tag) {
            case 8:
                ((BelviNorViewModel) target).loadBelviNorData();
                break;
            case 13:
                clearCachedPoints((TrackPointCacheManager) target);
                break;
            case 15:
                resendSessions((TrackSessionRepository) target);
                break;
            // Any tag other than 8, 13 or 15 lands here, so target must then be an
            // IntelligentPlanSwitchListener. State 4 is BottomSheetBehavior.STATE_COLLAPSED.
            default:
                ((IntelligentPlanSwitchListener) target).fragment.bottomSheetBehavior.setState(4);
                break;
        }
    }

    private static void clearCachedPoints(TrackPointCacheManager manager) {
        // Any failure silently ends the whole clearing and leaves the remaining points in place.
        try {
            for (Long trackId : manager.trackPointDao.queryTrackIds()) {
                List<TrackPointEntity> points;
                // Each track is drained in batches: the query is repeated after every delete until
                // it returns an empty list.
                while (!(points = manager.trackPointDao.queryPointsByTrackId(trackId)).isEmpty()) {
                    List<Long> ids = new ArrayList<>(points.size());
                    for (TrackPointEntity point : points) {
                        ids.add(point.id);
                    }
                    manager.trackPointDao.deleteByIds(ids);
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    private static void resendSessions(TrackSessionRepository repository) {
        XLog.e("迹服务-TrackSessionRepository--------->>【智能补发】线程已启动。");
        // Each start resets the wait to 30 s.
        repository.retryIntervalMs = 30000L;
        // 循环补发缓存的轨迹点，直到没有待补发的轨迹或线程被中断
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // The sleep comes first, so even the first resend waits a full interval.
                Thread.sleep(repository.retryIntervalMs);
                repository.storage.sessionPointDao.cleanUp().blockingAwait();
                List<Long> pending = repository.storage.sessionPointDao.pendingTrackIds().blockingGet();
                // Only the first pending track is handled per pass; with three pending ids this
                // takes at least three passes, 30 s apart.
                Long trackId = pending.isEmpty() ? null : pending.get(0);
                if (trackId == null) {
                    XLog.e("迹服务-TrackSessionRepository--------->>【智能补发】数据库已无待补发数据, 线程进入休眠。");
                    // With no pending track the thread ends instead of waiting for new data.
                    break;
                }
                XLog.i("迹服务-TrackSessionRepository--------->>【智能补发】在 " + repository.retryIntervalMs / 1000L
                        + " 秒后, 尝试补发 TrackID: " + trackId);
                List<TrackPointEntity> points = repository.storage.sessionPointDao.loadPointsByTrackId(trackId).blockingGet();
                if (points != null && !points.isEmpty()) {
                    repository.reuploadPoints(points);
                }
            } catch (InterruptedException e) {
                // sleep clears the interrupt flag when it throws; setting it again makes the while
                // condition false, so the loop ends.
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                XLog.d("迹服务-TrackSessionRepository--------->>【智能补发】线程发生未知严重错误!", e);
                // After an unexpected error the wait grows to 300 s for every later pass, and
                // nothing in the loop lowers it again.
                repository.retryIntervalMs = 300000L;
            }
        }
        // Reached after either exit, an empty queue or an interrupt, and clears the running flag.
        repository.catchUpRunning.set(false);
        XLog.e("迹服务-TrackSessionRepository--------->>【智能补发】线程已休眠。");
    }
}
