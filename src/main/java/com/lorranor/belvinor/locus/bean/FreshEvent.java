package com.lorranor.belvinor.locus.bean;

/**
 * 轨迹 / 路书数据有变化，通知列表刷新（EventBus）；type 为变化的数据类型，例如 "JALVENOR"
 */
public class FreshEvent {
    public String type;
}
