/*
 * Wraps one order id for an order-detail request and makes it Parcelable. writeToParcel, the
 * parcel constructor and readFromParcel each handle just that one string, so the three must change
 * together.
 */
package com.lorranor.api.order.body;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderUserDetailBody implements Parcelable {
    private String orderId;

    public OrderUserDetailBody(String orderId) {
        this.orderId = orderId;
    }

    public OrderUserDetailBody(Parcel in) {
        orderId = in.readString();
    }

    /**
     * Lets Android rebuild the body through the parcel constructor. newArray only sizes a typed
     * array whose slots start out null.
     */
    public static final Creator<OrderUserDetailBody> CREATOR = new Creator<OrderUserDetailBody>() {
        @Override
        public OrderUserDetailBody createFromParcel(Parcel in) {
            return new OrderUserDetailBody(in);
        }

        @Override
        public OrderUserDetailBody[] newArray(int size) {
            return new OrderUserDetailBody[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
    }

    public void readFromParcel(Parcel dest) {
        orderId = dest.readString();
    }
}
