/*
 * Room access to the track_points table.
 */
package com.lorranor.db.track;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * 轨迹点缓存（track_points）的读写：轨迹服务缓存未上传的点，上传成功后按 id 删除。
 */
@Dao
public interface TrackPointDao {

    @Insert
    void insertAll(List<TrackPointEntity> points);

    /**
     * Returns true as soon as any row exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM track_points)")
    boolean hasUnuploadedPoints();

    @Query("SELECT DISTINCT trackId FROM track_points")
    List<Long> queryTrackIds();

    /** 一次最多取 300 个点，按定位时间先后。 */
    @Query("SELECT * FROM track_points WHERE trackId = :trackId ORDER BY locateTime ASC LIMIT 300")
    List<TrackPointEntity> queryPointsByTrackId(Long trackId);

    /**
     * Returns the number of rows removed; ids with no matching row are ignored.
     */
    @Query("DELETE FROM track_points WHERE id IN (:ids)")
    int deleteByIds(List<Long> ids);
}
