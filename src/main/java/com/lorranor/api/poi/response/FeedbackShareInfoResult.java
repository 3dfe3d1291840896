/*
 * Read-only holder of two title strings and a photo string, with getters only and no parcel
 * support.
 */
package com.lorranor.api.poi.response;

public class FeedbackShareInfoResult {
    private String oneTitle;
    private String photo;
    private String twoTitle;


    public String getOneTitle() {
        return oneTitle;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTwoTitle() {
        return twoTitle;
    }
}
