/*
 * Body for both likeExplore and likeCancelExplore, holding one point id.
 */
package com.lorranor.api.explore.body;

/**
 * 打卡点点赞请求体
 */
public class ExploreLikeBody {

    private final long id;

    public ExploreLikeBody(long id) {
        this.id = id;
    }
}
