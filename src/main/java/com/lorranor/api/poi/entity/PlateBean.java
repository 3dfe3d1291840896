/*
 * Holds several strings, two int codes and one boolean flag, parceled field by field. There are no
 * setters. Fields are set only from a parcel, and the no-argument constructor leaves strings null,
 * ints 0 and rel false.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlateBean implements Parcelable {
    private String color;
    private String colorName;
    private String displacement;
    private boolean rel;
    private String displacementName;
    private String name;
    private int powerType;
    private int transType;
    private String val;

    /**
     * Reads in the order color, colorName, displacement, displacementName, name, powerType, rel,
     * transType, val. This is the order writeToParcel uses, not the field declaration order.
     */
    public PlateBean(Parcel in) {
        color = in.readString();
        colorName = in.readString();
        displacement = in.readString();
        displacementName = in.readString();
        this.name = in.readString();
        powerType = in.readInt();
        // rel travels as one byte; any non-zero byte reads as true.
        rel = in.readByte() != 0;
        transType = in.readInt();
        val = in.readString();
    }

    public static final Creator<PlateBean> CREATOR = new Creator<PlateBean>() {
        @Override
        public PlateBean createFromParcel(Parcel in) {
            return new PlateBean(in);
        }

        @Override
        public PlateBean[] newArray(int size) {
            return new PlateBean[size];
        }
    };

    public PlateBean(){

    }

    public String getColor() {
        return color;
    }

    public String getColorName() {
        return colorName;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDisplacementName() {
        return displacementName;
    }

    public String getName() {
        return name;
    }

    public int getPowerType() {
        return powerType;
    }

    public int getTransType() {
        return transType;
    }

    public String getVal() {
        return val;
    }

    public boolean isRel() {
        return rel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(colorName);
        dest.writeString(displacement);
        dest.writeString(displacementName);
        dest.writeString(name);
        dest.writeInt(powerType);
        // Writes 1 for true and 0 for false, the encoding the Parcel constructor decodes.
        dest.writeByte((byte) (rel ? 1 : 0));
        dest.writeInt(transType);
        dest.writeString(val);
    }
}
