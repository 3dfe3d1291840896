/*
 * Holds a purchase request made of a product id, a price id, a creation-time id and two fixed
 * strings, and flattens it to an Android Parcel. writeToParcel emits three longs and then two
 * strings, and both the Parcel constructor and readFromParcel read them back in that same order,
 * so a new field must go into all three at the same position.
 */
package com.lorranor.api.user.body;

import android.os.Parcel;
import android.os.Parcelable;

public class VipBuyBody implements Parcelable {

    private long uniqueId;
    private long productId;
    private long priceId;
    /**
     * Defaults set for the public constructor; the Parcel paths overwrite them with whatever was
     * written.
     */
    private String channel = "motu";

    private String source = "android";


    public VipBuyBody(long productId, long priceId) {
        this.productId = productId;
        this.priceId = priceId;
        // uniqueId is the wall-clock time in milliseconds at construction, so two bodies built
        // within the same millisecond get the same value.
        uniqueId = System.currentTimeMillis();
    }

    public long getUniqueId() {

        return uniqueId;
    }


    public long getProductId() {
        return productId;
    }


    public long getPriceId() {
        return priceId;
    }


    public VipBuyBody(Parcel in) {
        uniqueId = in.readLong();
        productId = in.readLong();
        priceId = in.readLong();
        channel = in.readString();
        source = in.readString();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uniqueId);
        dest.writeLong(productId);
        dest.writeLong(priceId);
        dest.writeString(channel);
        dest.writeString(source);

    }

    public static final Creator<VipBuyBody> CREATOR = new Creator<VipBuyBody>() {
        @Override
        public VipBuyBody createFromParcel(Parcel in) {

            return new VipBuyBody(in);
        }

        @Override
        public VipBuyBody[] newArray(int size) {

            return new VipBuyBody[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public String getSource() {
        return source;
    }

    public void readFromParcel(Parcel source) {

        uniqueId = source.readLong();
        productId = source.readLong();
        priceId = source.readLong();
        channel = source.readString();
        // The parameter is named source too and shadows the field, so this. is needed to assign
        // the field rather than the Parcel.
        this.source = source.readString();

    }
}
