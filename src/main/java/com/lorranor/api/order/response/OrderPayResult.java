/*
 * Holds payment parameters for an order (partner and prepay ids, nonce, signature, sign type,
 * timestamp, pay type and an end time) and moves them across Android parcels. The shown code
 * assigns the fields only from a parcel, while the no-argument constructor leaves them at null and
 * 0. Every parcel path uses the same field order, with payType as the only int and endTime as the
 * only long, each at a fixed position.
 */
package com.lorranor.api.order.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayResult implements Parcelable {
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String paySign;
    private int payType;
    private String signType;
    private String timeStamp;
    /**
     * Kept as a long, so it takes the final 8-byte slot of the parcel layout; changing its type
     * means changing writeLong and both readLong calls.
     */
    private long endTime;

    public OrderPayResult(Parcel in) {
        partnerId = in.readString();
        prepayId = in.readString();
        nonceStr = in.readString();
        paySign = in.readString();
        payType = in.readInt();
        signType = in.readString();
        timeStamp = in.readString();
        endTime = in.readLong();
    }

    public OrderPayResult() {
    }

    public static final Creator<OrderPayResult> CREATOR = new Creator<OrderPayResult>() {
        @Override
        public OrderPayResult createFromParcel(Parcel in) {
            return new OrderPayResult(in);
        }

        @Override
        public OrderPayResult[] newArray(int size) {
            return new OrderPayResult[size];
        }
    };

    public long getEndTime() {
        return endTime;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerId);
        dest.writeString(prepayId);
        dest.writeString(nonceStr);
        dest.writeString(paySign);
        dest.writeInt(payType);
        dest.writeString(signType);
        dest.writeString(timeStamp);
        dest.writeLong(endTime);
    }

    /**
     * Refills this existing instance in place, reading in the same eight-step order that
     * writeToParcel wrote. A mismatch would shift every later field onto the wrong value.
     */
    public void readFromParcel(Parcel dest){
        partnerId = dest.readString();
        prepayId = dest.readString();
        nonceStr = dest.readString();
        paySign = dest.readString();
        payType = dest.readInt();
        signType = dest.readString();
        timeStamp = dest.readString();
        endTime = dest.readLong();
    }
}
