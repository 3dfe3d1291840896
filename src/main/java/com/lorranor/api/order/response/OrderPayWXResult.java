/*
 * Holds the fields of a payment result (partner, prepay, nonce, signature, pay type, sign type,
 * timestamp and end time) and carries them across Android Parcels. writeToParcel writes eight
 * values in a fixed order. The Parcel constructor, which CREATOR uses, and readFromParcel both
 * read them back in that same order, so all three must change together. The no-argument
 * constructor leaves every field at its default, and there are no setters, so values only arrive
 * from a Parcel.
 */
package com.lorranor.api.order.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:微信支付回调
 */
public class OrderPayWXResult implements Parcelable {

    private String partnerId;
    //预付款ID
    private String prepayId;
    //随机字符串
    private String nonceStr;
    //签名信息
    private String paySign;
    //支付的方式
    private int payType;
    private String signType;
    private String timeStamp;
    private long endTime;

    public OrderPayWXResult() {

    }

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

    /**
     * Refills an existing instance in place. Parcel values carry no field names, so this order
     * must match writeToParcel exactly. Reading payType before paySign, for example, would shift
     * every later value into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        partnerId = source.readString();
        prepayId = source.readString();
        nonceStr = source.readString();
        paySign = source.readString();
        payType = source.readInt();
        signType = source.readString();
        timeStamp = source.readString();
        endTime = source.readLong();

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
     * Repeats the read sequence of readFromParcel. A new field has to be added to the field list,
     * writeToParcel, this constructor and readFromParcel.
     */
    public OrderPayWXResult(Parcel parcel) {
        partnerId = parcel.readString();
        prepayId = parcel.readString();
        nonceStr = parcel.readString();
        paySign = parcel.readString();
        payType = parcel.readInt();
        signType = parcel.readString();
        timeStamp = parcel.readString();
        endTime = parcel.readLong();

    }

    /**
     * Lets Parcel-based APIs rebuild instances through the Parcel constructor. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<OrderPayWXResult> CREATOR = new Creator<OrderPayWXResult>() {
        @Override
        public OrderPayWXResult createFromParcel(Parcel source) {
            return new OrderPayWXResult(source);
        }

        @Override
        public OrderPayWXResult[] newArray(int i) {
            return new OrderPayWXResult[i];
        }
    };
}
