/*
 * Holds one place record that Gson decodes from the stored JSON, with a getter and setter for each
 * field. Gson matches JSON keys to the field names as spelled, such as CityID and PlateArea, so
 * renaming a field breaks decoding. findPlateEntities filters on CityID, PlateArea, PlateType and
 * PlateColor. A missing PlateColor key leaves 0, which that filter treats as matching any color.
 */
package com.lorranor.db.belvinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BelviNorDataEntity {

	private String Name;

	// coordinate transform "longitude(x),latitude(y)"
	// Coordinate tranform double List
	@SerializedName("Coordinate")
	private List<Coordinate> Coordinate;

	private String Displacement;

	private int IsArea;

	/**
	 * {@link com.lorranor.db.belvinor.BelviNorDatabase.PlateArea}
	 */
	private String PlateArea;

	/**
	 * Compared with the requested city code; a missing key leaves null, which the filter handles
	 * like another city.
	 */
	private String CityID;

	private String AreaID;

	private String StreetID;

	/**
	 * 限行车牌
	 */
	private String PlateType;

	/**
	 * {@link com.lorranor.db.belvinor.BelviNorDatabase.PlateColor}
	 */
	private int PlateColor;

	private String CityName;

	public void setName(String Name) { this.Name = Name; }

	public void setCoordinate(List<Coordinate> Coordinate) {
		this.Coordinate = Coordinate;
	}

	public void setDisplacement(String Displacement) {
		this.Displacement = Displacement;
	}

	public void setIsArea(int IsArea) {
		this.IsArea = IsArea;
	}

	public void setPlateArea(String PlateArea) { this.PlateArea = PlateArea; }

	public void setCityID(String CityID) { this.CityID = CityID; }

	public void setAreaID(String AreaID) { this.AreaID = AreaID; }

	public void setStreetID(String StreetID) { this.StreetID = StreetID; }

	public void setPlateType(String PlateType) { this.PlateType = PlateType; }

	public void setPlateColor(int PlateColor) { this.PlateColor = PlateColor; }

	public void setCityName(String CityName) { this.CityName = CityName; }

	public String getName() { return Name; }

	/**
	 * Returns the held list itself, so changes made by a caller alter this record inside the
	 * handler's cache.
	 */
	public List<Coordinate> getCoordinate() { return Coordinate; }

	public String getDisplacement() { return Displacement; }

	public int getIsArea() { return IsArea; }

	public String getPlateArea(){ return PlateArea; }

	public String getCityID() {
		return CityID;
	}

	public String getAreaID() {
		return AreaID;
	}

	public String getStreetID() {
		return StreetID;
	}

	public String getPlateType() { return PlateType; }

	public int getPlateColor() { return PlateColor; }

	public String getCityName() { return CityName; }
}
