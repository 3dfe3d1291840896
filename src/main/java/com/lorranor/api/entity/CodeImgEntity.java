/*
 * Pairs a Base64 image string with a verifyKey string; both start null and are set and read
 * without any checks.
 */
package com.lorranor.api.entity;

public class CodeImgEntity {
    private String base64Img;
    private String verifyKey;

    public String getBase64Img() {
        return base64Img;
    }

    public String getVerifyKey() {
        return verifyKey;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public void setVerifyKey(String verifyKey) {
        this.verifyKey = verifyKey;
    }
}
