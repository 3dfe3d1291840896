/*
 * A Room row keyed by the server's id and indexed on city_id for lookups by city. cityId is
 * non-null and defaults to empty; the other text columns may be null.
 */
package com.lorranor.db.policy.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 一个城市的摩托车限行政策（表 city_policies），由下载的政策数据写入。
 */
@Entity(tableName = "city_policies", indices = {@Index("city_id")})
public class CityPolicy {
    @PrimaryKey
    @ColumnInfo(name = "server_id")
    public int serverId;

    @NonNull
    @ColumnInfo(name = "city_id")
    public String cityId = "";

    @ColumnInfo(name = "city_name")
    public String cityName;

    @ColumnInfo(name = "content_html")
    public String content;

    @ColumnInfo(name = "state")
    public String state;
}
