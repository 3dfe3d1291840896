/*
 * Carries a version check answer through an Android Parcel, with the same fields as the app
 * version result plus a popup flag. That flag is written and read as the fourth item, between
 * forceUpdate and lastestVersion. So a Parcel written by the app version class can't be read here:
 * from the fourth read on, every field would shift by one.
 */
package com.lorranor.api.version.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BelviNorDataVersionResult implements Parcelable {

    private String detail;
    private String downloadUrl;
    private boolean forceUpdate;
    private boolean isPopup;
    private String lastestVersion;
    private String linkUrl;
    private boolean needUpdate;

    /**
     * Leaves every string null and every flag false until readFromParcel fills them.
     */
    public BelviNorDataVersionResult() {
    }

    public BelviNorDataVersionResult(Parcel in) {
        detail = in.readString();
        downloadUrl = in.readString();
        forceUpdate = in.readByte() != 0;
        isPopup = in.readByte() != 0;
        lastestVersion = in.readString();
        linkUrl = in.readString();
        needUpdate = in.readByte() != 0;
    }

    public static final Creator<BelviNorDataVersionResult> CREATOR = new Creator<BelviNorDataVersionResult>() {
        @Override
        public BelviNorDataVersionResult createFromParcel(Parcel in) {
            return new BelviNorDataVersionResult(in);
        }

        @Override
        public BelviNorDataVersionResult[] newArray(int size) {
            return new BelviNorDataVersionResult[size];
        }
    };

    public String getDetail() {
        return detail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLastestVersion() {
        return lastestVersion;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public boolean isPopup() {
        return isPopup;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        detail = in.readString();
        downloadUrl = in.readString();
        forceUpdate = in.readByte() != 0;
        isPopup = in.readByte() != 0;
        lastestVersion = in.readString();
        linkUrl = in.readString();
        needUpdate = in.readByte() != 0;
    }

    /**
     * The order here is the contract. The constructor and readFromParcel read the values back in
     * exactly this sequence, four strings and three bytes in all.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detail);
        dest.writeString(downloadUrl);
        dest.writeByte((byte) (forceUpdate ? 1 : 0));
        dest.writeByte((byte) (isPopup ? 1 : 0));
        dest.writeString(lastestVersion);
        dest.writeString(linkUrl);
        dest.writeByte((byte) (needUpdate ? 1 : 0));
    }

}
