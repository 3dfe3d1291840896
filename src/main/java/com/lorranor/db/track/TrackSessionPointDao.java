/*
 * Declares RxJava-returning operations on track_points, implemented by TrackSessionPointDao_Impl.
 * cleanUp deletes rows whose trackId is NULL or not positive, while pendingTrackIds lists only
 * positive ids. After a cleanUp, every remaining row belongs to a listed id.
 */
package com.lorranor.db.track;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * 轨迹会话（TrackSessionService）对 track_points 的异步读写。
 */
@Dao
public interface TrackSessionPointDao {

    @Delete
    Completable deletePoints(List<TrackPointEntity> points);

    /** 删除没有有效轨迹 id 的点，这些点无法补发。 */
    @Query("DELETE FROM track_points WHERE trackId IS NULL OR trackId <= 0")
    Completable cleanUp();

    @Query("SELECT DISTINCT trackId FROM track_points WHERE trackId > 0")
    Single<List<Long>> pendingTrackIds();

    @Query("SELECT * FROM track_points WHERE trackId = :trackId ORDER BY locateTime ASC LIMIT 300")
    Single<List<TrackPointEntity>> loadPointsByTrackId(Long trackId);
}
