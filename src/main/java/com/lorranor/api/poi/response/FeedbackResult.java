/*
 * Holds a feedback entry's status and type, each as an int plus a text field, along with a title
 * and an address, and moves it across Android Parcels. The parcel order is status, statusText,
 * tittle, type, typeText, address, which differs from the declaration order. The constructor,
 * readFromParcel and writeToParcel must all follow that order.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackResult implements Parcelable {


    private String address;
    private int status;
    private String statusText;
    private String tittle;
    private int type;
    private String typeText;


    public FeedbackResult() {
    }

    /**
     * address is read last to match writeToParcel, even though it is declared first; reading it
     * first would put the status int's bytes into a string.
     */
    public FeedbackResult(Parcel in) {
        status = in.readInt();
        statusText = in.readString();
        tittle = in.readString();
        type = in.readInt();
        typeText = in.readString();
        address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public String getTittle() {
        return this.tittle;
    }

    public int getType() {
        return this.type;
    }

    public String getTypeText() {
        return this.typeText;
    }


    /**
     * Refills this object in place using the same order as the constructor, so an existing
     * instance can be reused.
     */
    public void readFromParcel(Parcel in) {
        this.status = in.readInt();
        this.statusText = in.readString();
        this.tittle = in.readString();
        this.type = in.readInt();
        this.typeText = in.readString();
        this.address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.statusText);
        dest.writeString(this.tittle);
        dest.writeInt(this.type);
        dest.writeString(this.typeText);
        dest.writeString(this.address);
    }


    public static final Creator<FeedbackResult> CREATOR = new Creator<FeedbackResult>() {
        @Override
        public FeedbackResult createFromParcel(Parcel in) {
            return new FeedbackResult(in);
        }

        @Override
        public FeedbackResult[] newArray(int size) {
            return new FeedbackResult[size];
        }
    };
}
