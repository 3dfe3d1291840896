/*
 * Carries a rule made of a time string, two string lists, an integer list and a nested PlateBean,
 * and moves it across Android Parcels. writeToParcel and the Parcel constructor must use the same
 * order: dayType, dayTypeName, tail, time, plate.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RuleInfoEntity implements Parcelable {

    private String time;
    private List<String> dayType;
    private List<String> dayTypeName;
    private List<Integer> tail;
    private PlateBean plate;

    public RuleInfoEntity() {

    }

    public RuleInfoEntity(Parcel in) {
        dayType = in.createStringArrayList();
        dayTypeName = in.createStringArrayList();
        // The tail list is stored as a count followed by that many ints, and a count of -1 marks a
        // null list. This keeps null and an empty list distinct after a round trip.
        int tailSize = in.readInt();
        if (tailSize != -1) {
            tail = new ArrayList<>(tailSize);
            for (int i = 0; i < tailSize; i++) {
                tail.add(in.readInt());
            }
        } else {
            tail = null;
        }
        time = in.readString();
        plate = in.readParcelable(PlateBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getDayType() {
        return dayType;
    }

    public List<String> getDayTypeName() {
        return dayTypeName;
    }

    public PlateBean getPlate() {
        return plate;
    }

    public List<Integer> getTail() {
        return tail;
    }

    public String getTime() {
        return time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(dayType);
        dest.writeStringList(dayTypeName);
        // Example: a tail of [3, 8] writes 2, 3, 8, while null writes only -1. Each element is
        // unboxed to int, so the list must hold no null entries.
        if (tail == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(tail.size());
            for (Integer tailItem : tail) {
                dest.writeInt(tailItem);
            }
        }
        dest.writeString(time);
        // The plate is written with its class name so the constructor can rebuild it through
        // PlateBean's class loader; a null plate reads back as null.
        dest.writeParcelable(plate, flags);
    }

    public static final Creator<RuleInfoEntity> CREATOR = new Creator<RuleInfoEntity>() {
        @Override
        public RuleInfoEntity createFromParcel(Parcel in) {
            return new RuleInfoEntity(in);
        }

        @Override
        public RuleInfoEntity[] newArray(int size) {
            return new RuleInfoEntity[size];
        }
    };

}
