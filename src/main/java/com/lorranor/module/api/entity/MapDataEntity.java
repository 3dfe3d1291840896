/*
 * Simple name/value string pair, used for the lists in MotoReportDetailBean. Both fields are
 * public and may be null.
 */
package com.lorranor.module.api.entity;

/**
 * 图片key类型
 */
public class MapDataEntity {
    public String name;
    public String value;

    public MapDataEntity() {
    }

    public MapDataEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
