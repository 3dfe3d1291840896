/*
 * Gson target for map icon settings: a prefix string, a list of icon entities and a boxed Integer
 * version, all read-only through getters.
 */
package com.lorranor.api.poi.response;

import com.google.gson.annotations.SerializedName;
import com.lorranor.api.poi.entity.PoiTabTypeMapIconEntity;

import java.util.List;

/**
 * 地图展示图标地址结果
 */
public class PoiTabTypeMapIconResult {

    private String cdnPrefix;

    /**
     * Names the JSON key explicitly, so renaming the Java field keeps the mapping.
     */
    @SerializedName("list")
    private List<PoiTabTypeMapIconEntity> list;

    private Integer version;

    public PoiTabTypeMapIconResult() {
    }

    public String getCdnPrefix() {
        return cdnPrefix;
    }

    public List<PoiTabTypeMapIconEntity> getList() {
        return list;
    }

    public Integer getVersion() {
        return version;
    }
}
