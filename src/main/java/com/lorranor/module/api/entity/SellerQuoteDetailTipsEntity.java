/*
 * Serializable record of public fields with no logic; it carries maxPrice instead of price, and
 * pairs both status and carCon with a text field.
 */
package com.lorranor.module.api.entity;

import java.io.Serializable;

/**
 * 售卖详情--询价详情---有关经销商报价Tips
 */

public class SellerQuoteDetailTipsEntity implements Serializable {

    public long id;
    public String tittle;
    public String subTittle;
    public String photo;
    public float maxPrice;
    public long createTime;
    public int status;
    public String statusText;
    public String carCon;
    public String carConText;
}
