/*
 * Request body for ICollectApiService.updateCollectRoute: the saved route's id and its new remark.
 */
package com.lorranor.api.collect.body;

/**
 * 修改收藏路线备注请求体
 */
public class UpdateCollectRouteBody {

    /**
     * 收藏路线id
     */
    private final int id;

    /**
     * 备注
     */
    private final String name;

    public UpdateCollectRouteBody(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
