/*
 * Read-only category record nested in both explore result classes. It has only getters, so its
 * fields are set when Gson parses an enclosing ExploreDetailResult or ExploreItemResult.
 */
package com.lorranor.api.explore.entity;

public class LxVisitScenicspotCategoriesBean {

    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives; the labels bean maps the same
     * key as a String.
     */
    private Object checked;
    private long createTime;
    private String creator;
    private long id;
    /**
     * A String array here, while the result classes map their own imageJson as a List.
     */
    private String[] imageJson;
    private String imageUrl;
    private long modifyDate;
    private String name;
    private String prefix;
    private String sortNo;
    private int status;
    private String version;

    public Object getChecked() {
        return checked;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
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

    public String getSortNo() {
        return sortNo;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
