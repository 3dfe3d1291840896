/*
 * Body for IExploreApiService.getExploreDetail, holding the id of the point to look up.
 */
package com.lorranor.api.explore.body;

/**
 * 打卡点详情请求体
 */
public class ExploreDetailsBody {

    private final long id;

    public ExploreDetailsBody(long id) {
        this.id = id;
    }
}
