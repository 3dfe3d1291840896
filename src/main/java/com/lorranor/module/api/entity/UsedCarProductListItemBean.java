/*
 * Record of one list row in public fields with no logic; unlike UsedCarDetailBean, it keeps price
 * and expectedPrice as Strings.
 */
package com.lorranor.module.api.entity;

/**
 * 二手车销售列表Item实体
 */

public class UsedCarProductListItemBean {

    public long id;
    public String photo;
    public String name;
    public String subName ;
    public String price;
    public String expectedPrice ;
    public long expireDate;
    public String carCon;
    public String carConText ;
    public int isApprove;


}
