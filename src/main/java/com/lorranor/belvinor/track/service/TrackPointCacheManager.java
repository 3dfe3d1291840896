/*
 * Keeps a synchronized in-memory list of track points that other code fills and drains, and passes
 * saved batches to a background thread. savePoints first writes the current track id onto points
 * that have none, then starts a new thread given this manager and the list. drainPoints
 * removes points from the front of pendingPoints, either all of them or up to a limit.
 */
package com.lorranor.belvinor.track.service;

import androidx.constraintlayout.motion.widget.a_2;

import com.lorranor.db.AppDatabase;
import com.lorranor.db.track.TrackPointDao;
import com.lorranor.db.track.TrackPointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 本类用于存储内存中待上传的轨迹点，同时把轨迹点写入本地数据库作为缓存。
 * 使用：
 * 1.在构造函数中实例化一个对象创建引用。
 * 2.当需要缓存轨迹时调用savePoints方法即可。
 * 3.需要上传时调用drainPoints取出待上传的轨迹点。
 */
public class TrackPointCacheManager {
    public final TrackPointDao trackPointDao;
    // 待上传的轨迹点(线程安全列表)
    public final List<TrackPointEntity> pendingPoints;

    public TrackPointCacheManager(AppDatabase database) {
        trackPointDao = database.trackPointDao();
        pendingPoints = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * 取出并移除待上传的轨迹点
     *
     * @param limit 最多取出的个数，小于0时取出全部
     * @return 取出的轨迹点
     */
    public final List<TrackPointEntity> drainPoints(int limit) {
        // Returns the shared immutable empty list here, so callers must not add to the result.
        if (pendingPoints.size() <= 0) {
            return Collections.emptyList();
        }
        ArrayList<TrackPointEntity> result = new ArrayList<>();
        if (limit < 0) {
            synchronized (pendingPoints) {
                result.addAll(pendingPoints);
                pendingPoints.clear();
            }
            return result;
        }
        // Iterating a synchronized list needs its lock held by hand; points leave in insertion
        // order, e.g. with five queued and limit 3 the first three are returned and two stay, and
        // limit 0 returns an empty list.
        synchronized (pendingPoints) {
            Iterator<TrackPointEntity> iterator = pendingPoints.iterator();
            while (iterator.hasNext() && result.size() < limit) {
                result.add(iterator.next());
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * 缓存轨迹点
     *
     * @param trackId 当前轨迹id，只补给尚未设置轨迹id的点
     * @param points  轨迹点
     */
    public final void savePoints(Long trackId, List<TrackPointEntity> points) {
        if (points != null && !points.isEmpty()) {
            if (trackId != null) {
                for (TrackPointEntity entity : points) {
                    Long pointTrackId = entity.trackId;
                    // A point that already has id 7 keeps it; only null or 0 ids are replaced, and
                    // the caller's entities are changed in place.
                    if (pointTrackId != null && pointTrackId.longValue() != 0L) {
                        continue;
                    }
                    entity.trackId = trackId;
                }
            }
            new Thread(new a_2(10, this, points)).start();
        }
    }
}
