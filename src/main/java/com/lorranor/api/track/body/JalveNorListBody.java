/*
 * Holds the values for a list request: two positions, a page size, a page number and an id. All of
 * them are kept as Strings with plain accessors.
 */
package com.lorranor.api.track.body;

public class JalveNorListBody {
    private String endPostion;
    private String startPostion;
    private String pageSize;
    private String pageNum;
    private String id;
    /**
     * The parameter order puts endPostion before startPostion and pageSize before pageNum. Since
     * all five are Strings, a swapped argument compiles without error.
     */
    public JalveNorListBody(String endPostion, String startPostion, String pageSize, String pageNum, String id) {
        this.endPostion = endPostion;
        this.startPostion = startPostion;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.id = id;
    }

    public String getEndPostion() {
        return endPostion;
    }

    public String getId() {
        return id;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStartPostion() {
        return startPostion;
    }

    public void setEndPostion(String endPostion) {
        this.endPostion = endPostion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartPostion(String startPostion) {
        this.startPostion = startPostion;
    }
}
