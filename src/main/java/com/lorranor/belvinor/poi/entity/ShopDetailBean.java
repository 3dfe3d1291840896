/*
 * Serializable shop record with contact data, working time, status and creation time, and nested
 * lists of BrandBean and ServiceBean; those element types must stay Serializable for the whole
 * record to serialize.
 */
package com.lorranor.belvinor.poi.entity;

import java.io.Serializable;
import java.util.List;

public class ShopDetailBean implements Serializable {

    public long createTime;
    public String address;
    public long id;
    public List<BrandBean> brands;
    public String contactWay;
    public String detail;
    public String name;
    public String phone;
    public List<ServiceBean> services;
    public int status;

    public String workTime;
}
