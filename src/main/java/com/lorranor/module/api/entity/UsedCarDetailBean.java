/*
 * Record of one vehicle's details in public fields, with no logic. The price fields use mixed
 * types: marketPrice is a String, while expectedPrice and price are ints, so they must be
 * converted before they can be compared. The four MapDataEntity lists and the refits and flaws
 * lists are null until assigned.
 */
package com.lorranor.module.api.entity;

import java.util.List;

public class UsedCarDetailBean {

    public long id;
    public String name;
    public String brandName;
    public long productionDate;
    public String carCon;
    public String carConText;
    public String color;
    public String cylinder;
    public String marketPrice;
    public int expectedPrice;
    public long expireDate;
    public int isApprove;
    public String city;
    public String cityCode;
    public String areaCode;
    public int status;
    public String remark;
    public int price ;
    public int sellType;
    public List<String> refits;
    public List<String> flaws;
    public List<MapDataEntity> carsPhotos;
    public List<MapDataEntity> cardPhotos;
    public List<MapDataEntity> mainConfig;
    public List<MapDataEntity> carDocs;

}
