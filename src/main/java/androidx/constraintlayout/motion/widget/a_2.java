package androidx.constraintlayout.motion.widget;

import com.lorranor.belvinor.track.service.TrackPointCacheManager;

import java.util.List;

/**
 * App code that R8 placed in this package: small runnables of the app, chosen by tag.
 * 10: writes a batch of track points into the local cache (target = TrackPointCacheManager,
 *     arg = the points); a failed write is ignored, as the other cache tasks do.
 * 12: after a recorded ride is stopped, asks for its track detail (target = NormalNaviActivity,
 *     arg = the track id); the answer, or the retries' time-out, ends the navigation screen.
 */
public final class a_2 implements Runnable {
    public final int tag;
    public final Object target;
    public final Object arg;

    public a_2(int tag, Object target, Object arg) {
        this.tag = tag;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (tag) {
            case 10: {
                TrackPointCacheManager manager = (TrackPointCacheManager) target;
                try {
                    manager.trackPointDao.insertAll((List) arg);
                } catch (Exception e) {
                    // 异常被忽略
                }
                return;
            }
            case 12:
                ((com.lorranor.belvinor.navi.NormalNaviActivity) target).naviViewModel.loadTrackDetail(0, (Long) arg);
                return;
            default:
                throw new IllegalStateException("unknown task " + tag);
        }
    }
}
