/*
 * Page-number request for IExploreApiService.getUserExplorePointList.
 */
package com.lorranor.api.explore.body;

/**
 * 我添加的打卡点列表请求体
 */
public class ExploreUserPointListBody {

    private final int page;
    /**
     * This stays at 20 because no constructor or setter changes it.
     */
    private int pageSize = 20;

    public ExploreUserPointListBody(int page) {
        this.page = page;
    }
}
