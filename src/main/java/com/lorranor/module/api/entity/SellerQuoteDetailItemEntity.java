/*
 * Serializable record of public fields with no logic; price is a float, and status comes as both
 * an int and a text form.
 */
package com.lorranor.module.api.entity;

import java.io.Serializable;

/**
 * 售卖详情--经销商报价详情实体
 */

public class SellerQuoteDetailItemEntity implements Serializable {

    public long id;
    public float price;
    public String tittle;
    public String subTittle;
    public String photo;
    public long createTime;
    public int status;
    public String statusText;
    public String phone;
    public String nickName;
}
