/*
 * Plain id-and-name holder with getters and setters; trid is a 64-bit long.
 */
package com.lorranor.api.track.response;

public class TridBean {
    private long trid;
    private String trname;

    public long getTrid() {
        return trid;
    }

    public String getTrname() {
        return trname;
    }

    public void setTrid(long trid) {
        this.trid = trid;
    }

    public void setTrname(String trname) {
        this.trname = trname;
    }
}
