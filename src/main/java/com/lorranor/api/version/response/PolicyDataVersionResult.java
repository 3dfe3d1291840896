/*
 * Carries another version check answer across Android components as a Parcel: a detail text,
 * download and link URLs, a latest-version string, and force, popup and need-update flags. Its
 * layout matches the map data result exactly, so a Parcel from either class unparcels into the
 * other with the same values. Any change to field order must be made in writeToParcel, the Parcel
 * constructor and readFromParcel together.
 */
package com.lorranor.api.version.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PolicyDataVersionResult implements Parcelable {

    private String detail;
    private String downloadUrl;
    private boolean forceUpdate;
    private boolean isPopup;
    private String lastestVersion;
    private String linkUrl;
    private boolean needUpdate;

    public PolicyDataVersionResult() {
    }

    public PolicyDataVersionResult(Parcel in) {
        detail = in.readString();
        downloadUrl = in.readString();
        // Any nonzero byte reads as true, so writeToParcel's 1 reads back as true and its 0 as
        // false.
        forceUpdate = in.readByte() != 0;
        isPopup = in.readByte() != 0;
        lastestVersion = in.readString();
        linkUrl = in.readString();
        needUpdate = in.readByte() != 0;
    }

    public static final Creator<PolicyDataVersionResult> CREATOR = new Creator<PolicyDataVersionResult>() {
        @Override
        public PolicyDataVersionResult createFromParcel(Parcel in) {
            return new PolicyDataVersionResult(in);
        }

        @Override
        public PolicyDataVersionResult[] newArray(int size) {
            return new PolicyDataVersionResult[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all seven fields of this instance in place. No reset is needed first, since every
     * field is read.
     */
    public void readFromParcel(Parcel in) {
        detail = in.readString();
        downloadUrl = in.readString();
        forceUpdate = in.readByte() != 0;
        isPopup = in.readByte() != 0;
        lastestVersion = in.readString();
        linkUrl = in.readString();
        needUpdate = in.readByte() != 0;
    }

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
