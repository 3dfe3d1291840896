/*
 * Holds the code and name of one city as plain public strings.
 */
package com.lorranor.belvinor.me.bean;

/**
 * 城市限行列表中的一个城市（由城市限行 JSON 解析）。
 */
public class CityLimitBean {
    public String cityCode;
    public String cityName;
}
