/*
 * Read-only item of getCategory's list. It has no setters or constructor arguments, so the
 * response converter fills its private fields.
 */
package com.lorranor.api.explore.response;

/**
 * 打卡点分类
 */
public class ExploreCategoryResult {

    private long id;
    private String name;
    private String imageUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
