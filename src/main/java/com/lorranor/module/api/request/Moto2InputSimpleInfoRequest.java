package com.lorranor.module.api.request;

import com.lorranor.module.api.entity.MotorDocImgBean;

/**
 * 二手车卖车 home 页 信息
 */

public class Moto2InputSimpleInfoRequest {

    public int userId;

    // 车型id
    public int modeId;

    public long productionDate;  // 车辆首次上牌时间

    public int carCon;

    public String envStandard; // 排放

    public int transferTimes;

    public int isTransPlate = 1;//true

    // 车辆牌照
    public String licensePlate;

    // 表显里程 (公里)
    public String mileage;  // 表显里程

    // 期望售价
    public String expectedPrice;

    public String carLocation;

    // 车辆描述（可选）
    public String detail;  // 车辆描述

    // 联系姓名
    public String contact;

    public String cityCode;

    // 区县中的区
    public String areaCode;

    // 售卖类型（1-个人定价；2-拍卖）
    public int sellType;

    // 照片列表(字典类型)
    public MotorDocImgBean carDocImg;

    public long registerDate;

    public long trafCompulsoryDate; // 交强险到期时间

    public long expirationCheckDate; //  年检到期时间

    public String ownPerson; // 车主姓名

}
