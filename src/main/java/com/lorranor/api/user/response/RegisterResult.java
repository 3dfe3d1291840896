/*
 * Registration answer carrying the session token, the user id and profile fields, all public and
 * without getters.
 */
package com.lorranor.api.user.response;

/**
 * 注册结果
 */
public class RegisterResult {

    public String token;
    public String phone;
    /**
     * This is boxed, so it stays null unless set.
     */
    public Long userId;
    public String photo;
    public int sex;
    public String nickName;
    public String realName;
    public String createTime;
    public String birthday;
    public int type;
    public String address;
}
