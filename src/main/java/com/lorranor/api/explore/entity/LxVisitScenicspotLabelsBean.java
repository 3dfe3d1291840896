/*
 * Read-only label record nested in both explore result classes. Like the category bean it has only
 * getters and is filled by Gson. It also carries description and url.
 */
package com.lorranor.api.explore.entity;

public class LxVisitScenicspotLabelsBean {

    /**
     * String here, though the category bean types the same key as Object.
     */
    private String checked;
    private long createTime;
    private String creator;
    private String description;
    private long id;
    /**
     * A String array, whereas ExploreDetailResult and ExploreItemResult map their imageJson as a
     * List.
     */
    private String[] imageJson;
    private String imageUrl;
    private long modifyDate;
    private String name;
    private String prefix;
    private int status;
    private String url;
    private String version;

    public String getChecked() {
        return checked;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String[] getImageJson() {
        return imageJson;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
