/*
 * Holds seven string values and passes them between Android components as a Parcel: access key id
 * and secret, bucket, endpoint, expiration, region and security token. All seven are written and
 * read in one fixed order by writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.lorranor.api.version.response;

import android.os.Parcel;
import android.os.Parcelable;

public class STSTokenResult implements Parcelable {

    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;
    /**
     * Kept as raw text. Nothing here parses or compares it, so callers must interpret its format
     * themselves.
     */
    private String expiration;
    private String region;
    private String securityToken;

    /**
     * Fields stay null until readFromParcel fills them, and the getters return null until then.
     */
    public STSTokenResult() {
    }

    public STSTokenResult(Parcel in) {
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        bucketName = in.readString();
        endPoint = in.readString();
        expiration = in.readString();
        region = in.readString();
        securityToken = in.readString();
    }

    public static final Creator<STSTokenResult> CREATOR = new Creator<STSTokenResult>() {
        @Override
        public STSTokenResult createFromParcel(Parcel in) {
            return new STSTokenResult(in);
        }

        @Override
        public STSTokenResult[] newArray(int size) {
            return new STSTokenResult[size];
        }
    };

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because every field is a string, a reorder here would not fail. Values would just land in
     * the wrong fields, so keep this sequence identical to writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        bucketName = in.readString();
        endPoint = in.readString();
        expiration = in.readString();
        region = in.readString();
        securityToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessKeyId);
        dest.writeString(accessKeySecret);
        dest.writeString(bucketName);
        dest.writeString(endPoint);
        dest.writeString(expiration);
        dest.writeString(region);
        dest.writeString(securityToken);
    }

}
