/*
 * Page-number request for IExploreApiService.getCollectPointList.
 */
package com.lorranor.api.explore.body;

/**
 * 收藏的打卡点列表请求体
 */
public class ExploreCollectPointListBody {

    private final int page;
    /**
     * Nothing here changes this, so every request asks for 20 items.
     */
    private int pageSize = 20;

    public ExploreCollectPointListBody(int page) {
        this.page = page;
    }
}
