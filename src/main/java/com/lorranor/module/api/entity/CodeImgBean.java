/*
 * Pairs a Base64-encoded captcha image for the login screen with its verification key. It is a
 * plain getter/setter bean with no validation.
 */
package com.lorranor.module.api.entity;

/**
 * Description:登录界面图形验证码
 */
public class CodeImgBean {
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
