/*
 * Holds WeChat binding identifiers (bindId, openId, accessToken) together with a user profile,
 * session token, membership period and logout state, all as public fields. The fields are
 * parcelled in declaration order; booleans travel as one byte each, and logout and logoutTime as a
 * presence byte followed by the value.
 */
package com.lorranor.api.user.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WeChatUserInfoLoginResult implements Parcelable {
    public String bindId;
    public String openId;
    public String accessToken;


    public String phone;
    public String nickName;
    public String photo;
    public String token;
    public long userId;
    public int type;
    public String birthday;
    public int sex;
    public String realName;
    public String address;
    public String createTime;
    public int isPro;
    /**
     * Membership period as longs, unlike UserInfoResult, which keeps it as strings.
     */
    public long memEndTime;
    public long memStartTime;
    public boolean weChatBind;
    public boolean pWD;
    /**
     * Boxed so that null can be kept apart from 0; the flag byte in the Parcel encoding preserves
     * that.
     */
    public Integer logout;
    public Long logoutTime;

    public WeChatUserInfoLoginResult() {

    }

    public WeChatUserInfoLoginResult(Parcel in) {
        bindId = in.readString();
        openId = in.readString();
        accessToken = in.readString();
        phone = in.readString();
        nickName = in.readString();
        photo = in.readString();
        token = in.readString();
        userId = in.readLong();
        type = in.readInt();
        birthday = in.readString();
        sex = in.readInt();
        realName = in.readString();
        address = in.readString();
        createTime = in.readString();
        isPro = in.readInt();
        memEndTime = in.readLong();
        memStartTime = in.readLong();
        // Any non-zero byte reads as true; the writer emits only 1 or 0.
        weChatBind = in.readByte() != 0;
        pWD = in.readByte() != 0;
        // Flag 0 means null with nothing after it; otherwise the value follows. Example: logout
        // null and logoutTime 5 are written as 0, 1, 5, and reading gives null and then 5.
        if (in.readByte() == 0) {
            logout = null;
        } else {
            logout = in.readInt();
        }
        if (in.readByte() == 0) {
            logoutTime = null;
        } else {
            logoutTime = in.readLong();
        }
    }

    public static final Creator<WeChatUserInfoLoginResult> CREATOR = new Creator<WeChatUserInfoLoginResult>() {
        @Override
        public WeChatUserInfoLoginResult createFromParcel(Parcel in) {
            return new WeChatUserInfoLoginResult(in);
        }

        @Override
        public WeChatUserInfoLoginResult[] newArray(int size) {
            return new WeChatUserInfoLoginResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bindId);
        dest.writeString(openId);
        dest.writeString(accessToken);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeString(photo);
        dest.writeString(token);
        dest.writeLong(userId);
        dest.writeInt(type);
        dest.writeString(birthday);
        dest.writeInt(sex);
        dest.writeString(realName);
        dest.writeString(address);
        dest.writeString(createTime);
        dest.writeInt(isPro);
        dest.writeLong(memEndTime);
        dest.writeLong(memStartTime);
        dest.writeByte((byte) (weChatBind ? 1 : 0));
        dest.writeByte((byte) (pWD ? 1 : 0));
        // Must mirror the reads: flag byte first, and the value only when the flag is 1.
        if (logout == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(logout);
        }
        if (logoutTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(logoutTime);
        }
    }
}
