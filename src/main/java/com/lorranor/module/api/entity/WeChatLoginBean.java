/*
 * Record of public fields with no logic that carries accessToken, bindId and openId next to a copy
 * of the UserLoginInfoBean fields, minus expCount. Neither type converts itself into the other.
 */
package com.lorranor.module.api.entity;

/**
 * 微信登录返回信息
 */

public class WeChatLoginBean {

    public String accessToken ;
    public String bindId;

    // UserLoginInfoBean，冗余在一起
    public int userId;
    public int type;
    public String token;
    public String phone;
    public String birthday;
    public int sex;     // F = 2 , M = 1
    public String nickName;
    public String photo;
    public String realName;
    public boolean isWeChatBind;
    public boolean pWD;
    public String address;
    public String createTime;
    public int isPro; //0-没有1-有
    public String openId ;
    public long memStartTime;
    public long memEndTime;
}
