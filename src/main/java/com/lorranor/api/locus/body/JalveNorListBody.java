/*
 * Holds a paging query of five strings: start and end position, page size, page number and id.
 * None of the numeric ones is parsed.
 */
package com.lorranor.api.locus.body;

public class JalveNorListBody {
    private String endPostion;
    private String startPostion;
    /**
     * pageSize and pageNum are strings, so any text, including an empty one, is stored as given.
     */
    private String pageSize;
    private String pageNum;
    private String id;

    /**
     * Takes endPostion first and startPostion second. Since both are strings, swapping them still
     * compiles and silently exchanges the two positions.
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
