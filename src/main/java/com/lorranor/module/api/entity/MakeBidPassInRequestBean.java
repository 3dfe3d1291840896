package com.lorranor.module.api.entity;

/**
 * Description:点击出价提交
 */
public class MakeBidPassInRequestBean {
    /**
     * 车源id
     */
    public long quoteId;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户token
     */
    public String token;

}
