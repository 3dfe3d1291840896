/*
 * Carries a single type string for an order-list request and makes it Parcelable, so it can be
 * passed between Android components by writing and reading that one string.
 */
package com.lorranor.api.order.body;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListBody implements Parcelable {
    private String type;

    public OrderListBody(String type) {
        this.type = type;
    }

    /**
     * Leaves type null; writeString and readString carry a null through a parcel unchanged.
     */
    public OrderListBody() {
    }

    public OrderListBody(Parcel in) {
        type = in.readString();
    }

    public static final Creator<OrderListBody> CREATOR = new Creator<OrderListBody>() {
        @Override
        public OrderListBody createFromParcel(Parcel in) {
            return new OrderListBody(in);
        }

        @Override
        public OrderListBody[] newArray(int size) {
            return new OrderListBody[size];
        }
    };

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }

    /**
     * Overwrites type in place from the parcel's next string, mirroring what the parcel
     * constructor does for a new instance.
     */
    public void readFromParcel(Parcel dest) {
        type = dest.readString();
    }
}
