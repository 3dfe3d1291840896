package com.lorranor.module.api.entity;

/**
 * Description:二手车录入的结果
 */
public class InputMotorApplyResultBean {
    /** 车源id */
    public long            docId;
}
