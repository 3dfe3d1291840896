/*
 * Holds a payment request for one order (order id, pay type, receiver id and order source) and
 * packs it into an Android Parcel. writeToParcel, the parcel constructor and readFromParcel all
 * use the sequence orderId, payType, receiverId, orderSource. Any new field must be added at the
 * same position in all three.
 */
package com.lorranor.api.order.body;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayBody implements Parcelable {
    private String orderId, receiverId;
    private int payType;
    /**
     * Every constructor starts with this fixed value. A parcel read replaces it with whatever
     * string was written.
     */
    private String orderSource = "motu";

    /**
     * payType stays 0 and receiverId stays null; with no setter, receiverId only becomes non-null
     * when it is read from a parcel.
     */
    public OrderPayBody(String orderId) {
        this.orderId = orderId;
    }

    public OrderPayBody(String orderId, int payType) {
        this.orderId = orderId;
        this.payType = payType;
    }

    public OrderPayBody(Parcel in) {
        orderId = in.readString();
        payType = in.readInt();
        receiverId = in.readString();
        orderSource = in.readString();
    }

    public static final Creator<OrderPayBody> CREATOR = new Creator<OrderPayBody>() {
        @Override
        public OrderPayBody createFromParcel(Parcel in) {
            return new OrderPayBody(in);
        }

        @Override
        public OrderPayBody[] newArray(int size) {
            return new OrderPayBody[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public int getPayType() {
        return payType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(payType);
        dest.writeString(receiverId);
        dest.writeString(orderSource);
    }

    public void readFromParcel(Parcel dest) {
        orderId = dest.readString();
        payType = dest.readInt();
        receiverId = dest.readString();
        orderSource = dest.readString();
    }
}
