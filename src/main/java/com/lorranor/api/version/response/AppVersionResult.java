/*
 * Carries a version check answer through an Android Parcel so it can cross process or component
 * boundaries. The answer holds a detail text, two URLs, a latest-version string and two flags.
 * writeToParcel, the Parcel constructor and readFromParcel all walk the same six-field order, so
 * any change to one of them must be made in all three.
 */
package com.lorranor.api.version.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionResult implements Parcelable {

    private String detail;
    private String downloadUrl;
    private boolean forceUpdate;
    private String lastestVersion;
    private String linkUrl;
    private boolean needUpdate;

    public AppVersionResult() {
    }

    public AppVersionResult(Parcel in) {
        detail = in.readString();
        downloadUrl = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true, so the 1 that
        // writeToParcel writes for true comes back as true.
        forceUpdate = in.readByte() != 0;
        lastestVersion = in.readString();
        linkUrl = in.readString();
        needUpdate = in.readByte() != 0;
    }

    public static final Creator<AppVersionResult> CREATOR = new Creator<AppVersionResult>() {
        @Override
        public AppVersionResult createFromParcel(Parcel in) {
            return new AppVersionResult(in);
        }

        @Override
        public AppVersionResult[] newArray(int size) {
            return new AppVersionResult[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance in place, using the same field order as the Parcel
     * constructor. A Parcel written in any other order is not rejected; its fields are silently
     * mixed up.
     */
    public void readFromParcel(Parcel in) {
        detail = in.readString();
        downloadUrl = in.readString();
        forceUpdate = in.readByte() != 0;
        lastestVersion = in.readString();
        linkUrl = in.readString();
        needUpdate = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detail);
        dest.writeString(downloadUrl);
        dest.writeByte((byte) (forceUpdate ? 1 : 0));
        dest.writeString(lastestVersion);
        dest.writeString(linkUrl);
        dest.writeByte((byte) (needUpdate ? 1 : 0));
    }

}
