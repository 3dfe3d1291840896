/*
 * Serializable shop record holding identity, status and creation time, contact fields and work
 * hours. It also holds the brands and services offered, as BrandBean and ServiceBean lists.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import java.io.Serializable;
import java.util.List;

public class ShopDetailBean implements Serializable {

    public long id;
    public String name;
    public String detail;
    public int status;
    public long createTime;
    public String address;
    public String contactWay;
    public String phone;
    public List<BrandBean> brands;
    public List<ServiceBean> services;
    public String workTime;

}
