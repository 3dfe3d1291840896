/*
 * Moves a model's int carId and its name across Android Parcel boundaries. writeToParcel writes
 * carId and then name, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Changing the order on one side without the other would mix up the two fields.
 */
package com.lorranor.module.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MotorModelBean implements Parcelable {

    public int carId;
    public String name;

    public MotorModelBean(Parcel in) {
        carId = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(carId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MotorModelBean> CREATOR = new Creator<MotorModelBean>() {
        @Override
        public MotorModelBean createFromParcel(Parcel in) {
            return new MotorModelBean(in);
        }

        @Override
        public MotorModelBean[] newArray(int size) {
            return new MotorModelBean[size];
        }
    };
}
