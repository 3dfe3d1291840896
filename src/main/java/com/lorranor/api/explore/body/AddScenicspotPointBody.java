/*
 * Holds the values for a new scenic spot point, set once through the constructor and only read
 * afterwards, since the class declares getters but no setters.
 */
package com.lorranor.api.explore.body;

public class AddScenicspotPointBody {

	private String categoryId;
	private String cityCode;
	private String cost;
	private String description;
	private String imgUrl;
	private String labelId;
	private String location;
	private String name;
	private String cityName;
	private String playTime;
	private String pos;
	private String title;
	/**
	 * Sets eight of the twelve fields; cost, labelId, name and playTime are never assigned, so
	 * their getters always return null. The arguments start with title and end with pos, which is
	 * not the field order.
	 */
	public AddScenicspotPointBody(String title,String location,String cityCode,String cityName,String description,String categoryId,String imgUrl,String pos){
		
		this.title=title;
		this.location=location;
		this.cityCode=cityCode;
		this.cityName=cityName;
		this.description=description;
		this.categoryId=categoryId;
		this.imgUrl=imgUrl;
		this.pos=pos;
		
		
	}
	
	public String getCategoryId() {
		return categoryId;
	}
	
	public String getCityCode() {
		return cityCode;
	}
	
	public String getCost() {
		return cost;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getImgUrl() {
		return imgUrl;
	}
	
	public String getLabelId() {
		return labelId;
	}
	
	public String getLocation() {
		return location;
	}
	
	public String getName() {
		return name;
	}
	
	public String getPlayTime() {
		return playTime;
	}
	
	public String getPos() {
		return pos;
	}
	
	public String getTitle() {
		return title;
	}
	
}
