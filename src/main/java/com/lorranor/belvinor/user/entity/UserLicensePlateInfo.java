/*
 * Holds one bound license plate as three strings and three ints and carries it across Parcelable
 * boundaries. Android rebuilds instances through CREATOR, which calls the protected constructor.
 */
package com.lorranor.belvinor.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户绑定的车牌信息，保存在本地缓存（MMKV "numberPlateInfo"）。
 */
public class UserLicensePlateInfo implements Parcelable {
    // 车牌所属城市前缀（省份简称 + 城市代码，如 "京A"）
    public String plateNumber;
    // 完整车牌号
    public String plateColor;
    // 车牌颜色：1 黄牌，2 蓝牌
    public int plateStatus;
    // 排量
    public String vinCode;
    // 动力类型：1 汽油，2 电动，3 混动
    public int isDefault;
    // 离合类型：1 自动，2 手动，3 半自动
    public int sortOrder;

    public UserLicensePlateInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, string, int, string,
     * int, int. Changing the order on only one side would shift every later value.
     */
    protected UserLicensePlateInfo(Parcel in) {
        plateNumber = in.readString();
        plateColor = in.readString();
        plateStatus = in.readInt();
        vinCode = in.readString();
        isDefault = in.readInt();
        sortOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plateNumber);
        dest.writeString(plateColor);
        dest.writeInt(plateStatus);
        dest.writeString(vinCode);
        dest.writeInt(isDefault);
        dest.writeInt(sortOrder);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<UserLicensePlateInfo> CREATOR = new Creator<UserLicensePlateInfo>() {
        @Override
        public UserLicensePlateInfo createFromParcel(Parcel in) {
            return new UserLicensePlateInfo(in);
        }

        @Override
        public UserLicensePlateInfo[] newArray(int size) {
            // Elements start as null; the platform fills them.
            return new UserLicensePlateInfo[size];
        }
    };
}
