/*
 * Carries a single token string across Android process or component boundaries as a Parcelable;
 * the Parcel constructor, CREATOR and readFromParcel each read the one string that writeToParcel
 * writes, so all of them must change together.
 */
package com.lorranor.api.user.body;

import android.os.Parcel;
import android.os.Parcelable;

public class VIPProductListBody implements Parcelable {
    private String token;


    public VIPProductListBody(String token) {
        this.token = token;
    }

    public VIPProductListBody(Parcel in) {
        token = in.readString();
    }


    public static final Creator<VIPProductListBody> CREATOR = new Creator<VIPProductListBody>() {
        @Override
        public VIPProductListBody createFromParcel(Parcel in) {

            return new VIPProductListBody(in);
        }

        @Override
        public VIPProductListBody[] newArray(int size) {

            return new VIPProductListBody[size];
        }
    };

    public String getToken() {
        return token;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    /**
     * Refills an existing instance in place from a Parcel positioned where writeToParcel started
     * writing, and must stay in step with it.
     */
    public void readFromParcel(Parcel source) {
        token = source.readString();

    }
}
