package com.lorranor.module.api.entity;

/**
 * Description:二手车录入检测申请结果
 */
public class InputMoto2SimpleResultBean {
    /** 车源id */
    public long            docId;
}
