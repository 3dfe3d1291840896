/*
 * Gson-mapped model of one explore list entry, with a scenic spot's text, location, counters and
 * label and category lists. Unlike the detail result it includes cost and playTime but has no
 * creator, like or collect fields. It declares only getters.
 */
package com.lorranor.api.explore.response;

import com.google.gson.annotations.SerializedName;
import com.lorranor.api.explore.entity.LxVisitScenicspotCategoriesBean;
import com.lorranor.api.explore.entity.LxVisitScenicspotLabelsBean;

import java.util.List;

public class ExploreItemResult {

    private String cityCode;
    private String cityName;
    private String cost;
    private long createTime;
    private String description;
    /**
     * Boxed Long, so getId returns null when the key is missing, and unboxing that to long throws
     * NullPointerException.
     */
    private Long id;
    private String location;
    private String name;
    private String playTime;
    private String pos;
    private String title;

    private int userId;
    private List<String> imageJson;
    private int likeCount;
    private int uvCount;

    private int status;
    /**
     * The annotations fix the JSON keys even if these fields are renamed; either list is null
     * rather than empty when its key is absent.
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

    public String getCost() {
        return cost;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public List<String> getImageJson() {
        return imageJson;
    }

    public int getLikeCount() {
        return likeCount;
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

    public String getPlayTime() {
        return playTime;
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
