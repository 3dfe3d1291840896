/*
 * Holds one record of the city plate asset, filled by Gson through its public fields; lookups
 * match provinceCode with code, or cityCode followed by code.
 */
package com.lorranor.db.belvinor.model;

public class CityLicensePlateModel {

	public String provinceCode;

	public String code;

	public String cityCode;

	public String cityName;

	public String province;

	public String describe;

	@Override
	public String toString() {
		return "CityLicensePlateModel{" +
				"provinceCode='" + provinceCode + '\'' +
				", code='" + code + '\'' +
				", cityCode='" + cityCode + '\'' +
				", cityName='" + cityName + '\'' +
				", province='" + province + '\'' +
				", describe='" + describe + '\'' +
				'}';
	}

}
