/*
 * Deletes a batch of cached track points by id on whatever thread runs it, and the constructor
 * only stores the cache manager, the id list and a mode. Mode 0 and every other mode reach the
 * same deleteByIds call. Exceptions from that call are dropped, so a failed delete leaves the rows
 * in the cache.
 */
package app.track.upload;

import com.lorranor.belvinor.track.service.TrackPointCacheManager;

import java.util.ArrayList;

/**
 * 在独立线程中按 id 处理本地缓存中的轨迹点，避免阻塞调用方。
 */
public final class CachedPointUploadTask implements Runnable {

    public final int mode;
    public final TrackPointCacheManager cacheManager;
    /**
     * Raw list of Long ids, which in the shown callers UploadResultObserver fills with positive
     * point ids only.
     */
    public final ArrayList points;

    public CachedPointUploadTask(TrackPointCacheManager trackPointCacheManager, ArrayList arrayList, int mode) {

        this.mode = mode;
        this.cacheManager = trackPointCacheManager;
        this.points = arrayList;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0: {

                ArrayList points = this.points;

                TrackPointCacheManager cacheManager = this.cacheManager;
                // getClass() here only fails fast with a NullPointerException if no cache manager
                // was supplied.
                cacheManager.getClass();
                try {
                    cacheManager.trackPointDao.deleteByIds(points);
                } catch (Exception e) {
                    // 异常被忽略
                }


                return;
            }
            default: {
                ArrayList list = this.points;

                TrackPointCacheManager cacheManager = this.cacheManager;
                cacheManager.getClass();
                try {
                    cacheManager.trackPointDao.deleteByIds(list);
                } catch (Exception e) {
                    // 异常被忽略
                }

                return;
            }
        }
    }
}
