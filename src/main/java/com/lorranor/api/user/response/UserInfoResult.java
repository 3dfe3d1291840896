/*
 * Carries a user's profile, counters, VIP period and logout state, with all fields public, and
 * moves it through an Android Parcel. The Parcel constructor and writeToParcel use one fixed
 * order; booleans travel as a byte each and the nullable logout and logoutTime as a presence byte
 * then the value. The address field holds text that getLocationInfo parses as JSON into a
 * UserLocationInfo on each call, so location data travels as one string. A 21-argument constructor
 * fills every field, and setters exist for most of them.
 */
package com.lorranor.api.user.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorranor.api.user.entity.UserLocationInfo;

public class UserInfoResult implements Parcelable {
    public static final Creator<UserInfoResult> CREATOR = new Creator<UserInfoResult>() {
        @Override
        public UserInfoResult createFromParcel(Parcel in) {
            return new UserInfoResult(in);
        }

        @Override
        public UserInfoResult[] newArray(int size) {
            return new UserInfoResult[size];
        }
    };
    /**
     * userId is a boxed Long but writeToParcel writes it with writeLong, which unboxes it, so it
     * must be non-null before the object is parcelled.
     */
    public Long userId;
    public String phone;
    public String nickName;
    public String realName;
    public int sex;
    public String photo;
    public String birthday;
    public String slogan;
    public int type;
    public String email;
    public String createTime;
    public String address;
    public boolean isWeChatBind;
    public boolean isPwd;
    public int expCount;
    public int cruiseCount;
    /**
     * VIP period kept as strings here, copied as-is by both constructors and the Parcel code.
     */
    public String vipEndTime;
    public String vipStartTime;
    public int isPro;
    /**
     * Nullable; null survives a Parcel round trip through the flag byte written before each value.
     */
    public Integer logout;
    public Long logoutTime;

    public UserInfoResult() {

    }

    public UserInfoResult(Parcel in) {
        // Reads must follow the exact order of writeToParcel; reading one item out of step would
        // shift every later field.
        userId = in.readLong();
        phone = in.readString();
        nickName = in.readString();
        realName = in.readString();
        sex = in.readInt();
        photo = in.readString();
        birthday = in.readString();
        slogan = in.readString();
        type = in.readInt();
        email = in.readString();
        createTime = in.readString();
        address = in.readString();
        isWeChatBind = in.readByte() != 0;
        isPwd = in.readByte() != 0;
        expCount = in.readInt();
        cruiseCount = in.readInt();
        isPro = in.readInt();
        vipEndTime = in.readString();
        vipStartTime = in.readString();
        // Flag 0 means null with no value after it; any other flag means an int follows. For
        // example, logout = 3 is written as 1 then 3 and read back as 3.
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

    /**
     * Parameter order puts vipStartTime before vipEndTime, the reverse of the Parcel order;
     * arguments are matched by position, so swapping them at a call site would silently swap the
     * two dates.
     */
    public UserInfoResult(Long userId, String phone, String nickName, String realName, int sex,
                          String photo, String birthday, String slogan,
                          int type, String email, String createTime, String address,
                          boolean isWeChatBind, boolean isPwd, int expCount, int cruiseCount,
                          int isPro, String vipStartTime, String vipEndTime, Integer logout, Long logoutTime) {
        this.userId = userId;
        this.phone = phone;
        this.nickName = nickName;
        this.realName = realName;
        this.sex = sex;
        this.photo = photo;
        this.birthday = birthday;
        this.slogan = slogan;
        this.type = type;
        this.email = email;
        this.createTime = createTime;
        this.address = address;
        this.isWeChatBind = isWeChatBind;
        this.isPwd = isPwd;
        this.expCount = expCount;
        this.cruiseCount = cruiseCount;
        this.isPro = isPro;
        this.vipStartTime = vipStartTime;
        this.vipEndTime = vipEndTime;
        this.logout = logout;
        this.logoutTime = logoutTime;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExpCount(int expCount) {
        this.expCount = expCount;
    }

    public void setCruiseCount(int cruiseCount) {
        this.cruiseCount = cruiseCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Setter names drop the is prefix: setPwd writes isPwd and setWeChatBind writes isWeChatBind.
     */
    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWeChatBind(boolean weChatBind) {
        isWeChatBind = weChatBind;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Parses address as JSON into a new UserLocationInfo on every call, with Gson matching JSON
     * keys to its public field names. Example: {"province":"X","cityName":"Y"} yields an object
     * with those two fields set and the other five null. Text that is not valid JSON makes Gson
     * throw its syntax exception rather than return null.
     */
    public UserLocationInfo getLocationInfo() {
        // TextUtils.isEmpty treats null and "" alike, so both return null without calling Gson.
        if (!TextUtils.isEmpty(address)) {
            Gson gson = new Gson();
            return gson.fromJson(address, UserLocationInfo.class);
        }
        return null;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getEmail() {
        return email;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isPwd() {
        return isPwd;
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
        return isWeChatBind;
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

    public Long getUserId() {
        return userId;
    }

    public String getSlogan() {
        return slogan;
    }

    public Integer getLogout() {
        return logout;
    }

    public Long getLogoutTime() {
        return logoutTime;
    }

    public void setLogout(Integer logout) {
        this.logout = logout;
    }

    public void setLogoutTime(Long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public int getIsPro() {
        return isPro;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeString(realName);
        dest.writeInt(sex);
        dest.writeString(photo);
        dest.writeString(birthday);
        dest.writeString(slogan);
        dest.writeInt(type);
        dest.writeString(email);
        dest.writeString(createTime);
        dest.writeString(address);
        // Booleans go out as 1 or 0; the Parcel constructor maps any non-zero byte back to true.
        dest.writeByte((byte) (isWeChatBind ? 1 : 0));
        dest.writeByte((byte) (isPwd ? 1 : 0));
        dest.writeInt(expCount);
        dest.writeInt(cruiseCount);
        dest.writeInt(isPro);

        // End time is written before start time, matching the read order in the Parcel
        // constructor.
        dest.writeString(vipEndTime);
        dest.writeString(vipStartTime);
        // Null is encoded as a single 0 byte and a value as 1 followed by the value, so null
        // survives the round trip.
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
