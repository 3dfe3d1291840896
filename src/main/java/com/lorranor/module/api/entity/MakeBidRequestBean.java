package com.lorranor.module.api.entity;

/**
 * Description:点击出价提交
 */
public class MakeBidRequestBean {
    /** 报价id */
    public long quotePriceId;
    /** 用户id */
    public String userId;
    /** 用户token */
    public String token;
}
