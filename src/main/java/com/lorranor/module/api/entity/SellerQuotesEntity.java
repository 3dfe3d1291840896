/*
 * Serializable record of public fields with no logic; it holds its own id next to a separate
 * quoteId, and an expireDate beside createTime.
 */
package com.lorranor.module.api.entity;

import java.io.Serializable;

/**
 * 经销商询价列表实体
 */

public class SellerQuotesEntity implements Serializable {

    public long id;
    public long quoteId;
    public String name;
    public String subName;
    public String photo;
    public long createTime;
    public long expireDate;
    public int status;
    public String statusText;
    public String carCon;
    public String carConText;
}
