/*
 * Body for both collectExplore and collectCancelExplore, holding one point id.
 */
package com.lorranor.api.explore.body;

/**
 * 打卡点收藏请求体
 */
public class ExploreCollectBody {

    private final long id;

    public ExploreCollectBody(long id) {
        this.id = id;
    }
}
