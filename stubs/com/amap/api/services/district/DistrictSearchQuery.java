// Stand-in for com.amap.api.services.district.DistrictSearchQuery of the AMap search SDK.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    public static final String KEYWORDS_COUNTRY = "country";
    public static final String KEYWORDS_PROVINCE = "province";
    public static final String KEYWORDS_CITY = "city";
    public static final String KEYWORDS_DISTRICT = "district";

    private String keywords = "";
    private boolean showChild = true;
    private int subDistrict = 1;
    private int pageNum = 1;
    private int pageSize = 20;

    public DistrictSearchQuery() {
    }

    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public boolean isShowChild() { return showChild; }
    public void setShowChild(boolean showChild) { this.showChild = showChild; }
    /**
     * This does nothing in this stub, unlike the SDK, which keeps the flag for isShowBoundary.
     */
    public void setShowBoundary(boolean showBoundary) { }
    public int getSubDistrict() { return subDistrict; }
    public void setSubDistrict(int subDistrict) { this.subDistrict = subDistrict; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
