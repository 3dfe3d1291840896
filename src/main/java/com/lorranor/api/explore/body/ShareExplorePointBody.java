/*
 * Body for IExploreApiService.shareExplorePoint.
 */
package com.lorranor.api.explore.body;

/**
 * 分享打卡点请求体
 */
public class ShareExplorePointBody {

    /**
     * 打卡点id
     */
    private final Long id;

    /**
     * 接收人手机号
     */
    private final String phone;

    /**
     * The boxed id may be null, unlike the primitive long ids of the other explore bodies.
     */
    public ShareExplorePointBody(Long id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
