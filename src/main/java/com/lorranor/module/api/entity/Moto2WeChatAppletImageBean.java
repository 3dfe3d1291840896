/*
 * Carries a vehicle-source id, a second-hand car id and a Base64 image used for sharing.
 */
package com.lorranor.module.api.entity;

public class Moto2WeChatAppletImageBean {
    /** 车源id */
    public long docId;
    /** 二手车ID */
    public long id;
    /** 添加商品图片Base64，转发用  */
    public String base64WXShareImg;
}
