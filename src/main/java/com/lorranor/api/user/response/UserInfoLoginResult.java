/*
 * Holds the user profile and membership data returned by a login call and moves it through an
 * Android Parcel. Fields are private and exposed through getters; cruiseCount is the only one with
 * a setter. writeToParcel writes primitives directly, booleans as one byte each, and the nullable
 * logout and logoutTime as a presence byte followed by the value when that byte is 1. The Parcel
 * constructor reads everything back in exactly the same sequence.
 */
package com.lorranor.api.user.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoLoginResult implements Parcelable {
    private String address;
    private String birthday;
    private String createTime;
    private String nickName;
    private boolean pWD;
    private String phone;
    private String photo;
    private String realName;
    private int sex;
    private int expCount;
    private int cruiseCount;
    private int type;
    private long userId;

    private int isPro;
    private long memEndTime;
    private long memStartTime;

    public String token;

    public boolean isWeChatBind;

    /**
     * This private weChatBind is the value parcelled and returned by isWeChatBind(); the public
     * isWeChatBind field is a separate value.
     */
    private boolean weChatBind;


    /**
     * Boxed so that an absent value can be told apart from zero; the Parcel encoding keeps that
     * null with a flag byte.
     */
    private Integer logout;
    private Long logoutTime;

    public UserInfoLoginResult() {

    }

    public UserInfoLoginResult(Parcel in) {

        address = in.readString();
        birthday = in.readString();
        createTime = in.readString();
        nickName = in.readString();
        // Any non-zero byte counts as true; writeToParcel emits only 1 or 0.
        pWD = in.readByte() != 0;
        phone = in.readString();
        photo = in.readString();
        realName = in.readString();
        sex = in.readInt();
        expCount = in.readInt();
        cruiseCount = in.readInt();
        isPro = in.readInt();
        memEndTime = in.readLong();
        memStartTime = in.readLong();
        // type is read after the membership times, matching writeToParcel rather than the order in
        // which the fields are declared.
        type = in.readInt();

        userId = in.readLong();
        weChatBind = in.readByte() != 0;
        // A zero flag byte means writeToParcel found null and wrote no int; otherwise the int
        // follows. Example: logout null writes just 0, so the next item read is the logoutTime
        // flag.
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

    public static final Creator<UserInfoLoginResult> CREATOR = new Creator<UserInfoLoginResult>() {
        @Override
        public UserInfoLoginResult createFromParcel(Parcel in) {
            return new UserInfoLoginResult(in);
        }

        @Override
        public UserInfoLoginResult[] newArray(int size) {
            return new UserInfoLoginResult[size];
        }
    };

    public long getMemEndTime() {

        return memEndTime;
    }

    public long getMemStartTime() {
        return memStartTime;
    }

    public String getAddress() {
        return address;
    }

    public void setCruiseCount(int cruiseCount) {
        this.cruiseCount = cruiseCount;
    }

    public String getBirthday() {
        return birthday;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getNickName() {
        return nickName;
    }

    public boolean ispWD() {
        return pWD;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isWeChatBind() {
        return weChatBind;
    }

    public int getSex() {
        return sex;
    }

    public int getExpCount() {
        return expCount;
    }

    public int getCruiseCount() {
        return cruiseCount;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }


    public Integer getLogout() {
        return logout;
    }

    public Long getLogoutTime() {
        return logoutTime;
    }

    /**
     * Returns the raw int stored in isPro, not a boolean.
     */
    public int isPro() {
        return isPro;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeString(createTime);
        dest.writeString(nickName);
        dest.writeByte((byte) (pWD == true ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(photo);
        dest.writeString(realName);
        dest.writeInt(sex);
        dest.writeInt(expCount);
        dest.writeInt(cruiseCount);
        dest.writeInt(isPro);
        dest.writeLong(memEndTime);
        dest.writeLong(memStartTime);
        dest.writeInt(type);
        dest.writeLong(userId);
        dest.writeByte((byte) (weChatBind == true ? 1 : 0));
        // Presence flag before the value: 0 alone for null, or 1 followed by the int, so the
        // reader knows whether to read an int next.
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
