/*
 * Request body for sharing a saved point or route with a phone number. The id is a boxed Integer,
 * so it may be null, and it is parcelled with writeValue before the phone string.
 */
package com.lorranor.api.collect.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收藏分享 请求体
 */
public class ShareCollectBody implements Parcelable {

    public static final Creator<ShareCollectBody> CREATOR = new Creator<ShareCollectBody>() {
        @Override
        public ShareCollectBody createFromParcel(Parcel in) {
            return new ShareCollectBody(in);
        }

        @Override
        public ShareCollectBody[] newArray(int size) {
            return new ShareCollectBody[size];
        }
    };

    /**
     * 收藏点、路线id
     */
    private Integer id;

    /**
     * 参加的手机号
     */
    private String phone;

    /**
     * The only non-parcel constructor; both values are stored as given, null included.
     */
    public ShareCollectBody(Integer id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    public ShareCollectBody(Parcel in) {
        // readValue reads the type tag that writeValue wrote, so a null id comes back as null
        // instead of failing or becoming 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void readFromParcel(Parcel in) {
        // Same two reads as the constructor, in the same order.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        /**
         * {@link android.os.BadParcelableException}
         * 使用writeParcelable()存的时候需要调用同类的对象readParcelable()方法，否则会报这个异常；
         */
        out.writeValue(id);
        out.writeString(phone);
    }
}
