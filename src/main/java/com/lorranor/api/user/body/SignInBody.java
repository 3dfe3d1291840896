/*
 * Login request body that holds the phone number and the password.
 */
package com.lorranor.api.user.body;

/**
 * 登录请求体
 */
public class SignInBody {

    private final String phone;

    /**
     * 密码(MD5)
     */
    private final String pwd;

    /**
     * Stores both values exactly as passed.
     */
    public SignInBody(String phone, String pwd) {
        this.phone = phone;
        this.pwd = pwd;
    }
}
