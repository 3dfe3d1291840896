/*
 * Gson-mapped detail of one scenic spot, with its text and location, its like and view counters,
 * creator details, like and collect status, and its label and category lists. Only getters are
 * declared, so an instance stays read-only after parsing.
 */
package com.lorranor.api.explore.response;

import com.google.gson.annotations.SerializedName;
import com.lorranor.api.explore.entity.LxVisitScenicspotCategoriesBean;
import com.lorranor.api.explore.entity.LxVisitScenicspotLabelsBean;

import java.util.List;

public class ExploreDetailResult {

	private String cityCode;
	private String cityName;
	/**
	 * Boxed Integer, so it is null when the key is absent; unboxing it into an int without a null
	 * check throws NullPointerException.
	 */
	private Integer collectStatus;
	private long createTime;
	private String creator;
	private String description;
	/**
	 * A plain int here, while ExploreItemResult holds id as a Long.
	 */
	private int id;
	private String location;
	private String name;
	private String pos;
	private String title;

	private int userId;
	private List<String> imageJson;
	private int likeCount;
	private int uvCount;
	private String creatorName;
	private String creatorPhoto;
	private int status;
	private int creatorIsPro;
	/**
	 * Also boxed and may be null, with the same unboxing concern as collectStatus.
	 */
	private Integer likeStatus;

	/**
	 * Pins the JSON key to the current name, so renaming the Java field keeps the mapping; the
	 * list is null, not empty, when the key is missing.
	 */
	@SerializedName("lxVisitScenicspotLabels")
	private List<LxVisitScenicspotLabelsBean> lxVisitScenicspotLabels;
	@SerializedName("lxVisitScenicspotCategories")
	private List<LxVisitScenicspotCategoriesBean> lxVisitScenicspotCategories;
	public String getCityCode() {
		return cityCode;
	}
	
	public String getCityName() {
		return cityName;
	}
	
	public Integer getCollectStatus() {
		return collectStatus;
	}
	
	public long getCreateTime() {
		return createTime;
	}
	
	public String getCreator() {
		return creator;
	}
	
	public int getCreatorIsPro() {
		return creatorIsPro;
	}
	
	public String getCreatorName() {
		return creatorName;
	}
	
	public String getCreatorPhoto() {
		return creatorPhoto;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getId() {
		return id;
	}
	
	public List<String> getImageJson() {
		return imageJson;
	}
	
	public int getLikeCount() {
		return likeCount;
	}
	
	public Integer getLikeStatus() {
		return likeStatus;
	}
	
	public String getLocation() {
		return location;
	}
	
	public List<LxVisitScenicspotCategoriesBean> getLxVisitScenicspotCategories() {
		return lxVisitScenicspotCategories;
	}
	
	public List<LxVisitScenicspotLabelsBean> getLxVisitScenicspotLabels() {
		return lxVisitScenicspotLabels;
	}
	
	public String getName() {
		return name;
	}
	
	public String getPos() {
		return pos;
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getTitle() {
		return title;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public int getUvCount() {
		return uvCount;
	}


}
