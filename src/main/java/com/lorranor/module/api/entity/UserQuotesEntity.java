/*
 * Record of public fields with no logic; unlike the seller quote records it is not Serializable,
 * and price is a float.
 */
package com.lorranor.module.api.entity;

/**
 * 车主询价列表实体
 */

public class UserQuotesEntity {

    public long id;
    public String tittle;
    public String subTittle;
    public String photo;
    public float price;
    public long createTime;
    public long expireDate;
    public int status;
    public String statusText;
}
