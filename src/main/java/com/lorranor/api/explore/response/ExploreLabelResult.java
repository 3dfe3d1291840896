/*
 * Read-only item of getLabel's list. Its id is a boxed Long, so getId can return null, unlike
 * ExploreCategoryResult's id.
 */
package com.lorranor.api.explore.response;

/**
 * 打卡点标签
 */
public class ExploreLabelResult {

    private Long id;
    private String name;
    private String imageUrl;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
