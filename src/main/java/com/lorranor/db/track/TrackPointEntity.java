package com.lorranor.db.track;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地缓存的一个轨迹点（表 track_points），上传成功后按 id 删除。
 */
@Entity(tableName = "track_points")
public class TrackPointEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String terminalId;
    public Long trackId;
    public double latitude;
    public double longitude;
    public long locateTime;
    public float speed;
    public float direction;
    public double height;
    public float accuracy;
}
