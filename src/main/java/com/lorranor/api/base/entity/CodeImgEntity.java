/*
 * Mutable pair of a Base64 image string and the key for that image verification code, with plain
 * getters and setters and no validation, so either value may be null.
 */
package com.lorranor.api.base.entity;

public class CodeImgEntity {
    /**
     * Base64图片
     */
    private String base64Img;
    /**
     * 图形验证码key
     */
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
