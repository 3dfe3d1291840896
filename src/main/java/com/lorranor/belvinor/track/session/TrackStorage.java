/*
 * Holds the track session point DAO taken from the database, which TrackSessionRepository uses to
 * delete batches with invalid ids, plus a concurrent queue of point entities that starts empty.
 */
package com.lorranor.belvinor.track.session;

import com.lorranor.db.AppDatabase;
import com.lorranor.db.track.TrackPointEntity;
import com.lorranor.db.track.TrackSessionPointDao;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 轨迹会话点的本地存储，持有数据库访问对象。
 */
public class TrackStorage {
    public final TrackSessionPointDao sessionPointDao;
    private final ConcurrentLinkedQueue<TrackPointEntity> pointCacheQueue;

    public TrackStorage(AppDatabase database) {
        this.sessionPointDao = database.trackSessionPointDao();
        this.pointCacheQueue = new ConcurrentLinkedQueue<>();
    }

}
