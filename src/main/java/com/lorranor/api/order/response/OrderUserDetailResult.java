/*
 * Carries one order's detail: ids, product name and detail, project info, prices and discount, pay
 * type, state, timestamps and a transaction id. Every field, prices and times included, is a
 * String, so no parsing or formatting happens here and callers receive the raw text. The parcel
 * constructor, writeToParcel and readFromParcel each move the fifteen fields in one fixed order.
 * That order starts with payTimeEnd and ends with transactionId, which differs from the getter
 * order, and the three must stay in step.
 */
package com.lorranor.api.order.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderUserDetailResult implements Parcelable {
    private String payTimeEnd;
    private String priceId;
    private String productDetail;
    private String projectInfo;
    private String createTime;
    private String deliveryTime;
    private String discount;
    private String orderId;
    private String orderPrice;
    private String productPrice;
    private String originalPrice;
    private String payType;
    private String productName;
    private String state;
    private String transactionId;

    /**
     * Leaves every field null; the shown code fills fields only from a parcel.
     */
    public OrderUserDetailResult() {
    }

    /**
     * Reads strings in exactly the sequence writeToParcel writes them. A Parcel stores no field
     * names, so swapping the two price reads would silently put the product price into orderPrice.
     */
    public OrderUserDetailResult(Parcel in) {
        payTimeEnd = in.readString();
        priceId = in.readString();
        productDetail = in.readString();
        projectInfo = in.readString();
        createTime = in.readString();
        deliveryTime = in.readString();
        discount = in.readString();
        orderId = in.readString();
        orderPrice = in.readString();
        productPrice = in.readString();
        originalPrice = in.readString();
        payType = in.readString();
        productName = in.readString();
        state = in.readString();
        transactionId = in.readString();
    }

    /**
     * Android calls createFromParcel when unpacking this type, for example from a Bundle or
     * Intent. It calls newArray to allocate a typed array of null slots.
     */
    public static final Creator<OrderUserDetailResult> CREATOR = new Creator<OrderUserDetailResult>() {
        @Override
        public OrderUserDetailResult createFromParcel(Parcel in) {
            return new OrderUserDetailResult(in);
        }

        @Override
        public OrderUserDetailResult[] newArray(int size) {
            return new OrderUserDetailResult[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPayTimeEnd() {
        return payTimeEnd;
    }

    public String getPayType() {
        return payType;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public String getState() {
        return state;
    }

    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout: fifteen strings, payTimeEnd first and
     * transactionId last, any of which may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payTimeEnd);
        dest.writeString(priceId);
        dest.writeString(productDetail);
        dest.writeString(projectInfo);
        dest.writeString(createTime);
        dest.writeString(deliveryTime);
        dest.writeString(discount);
        dest.writeString(orderId);
        dest.writeString(orderPrice);
        dest.writeString(productPrice);
        dest.writeString(originalPrice);
        dest.writeString(payType);
        dest.writeString(productName);
        dest.writeString(state);
        dest.writeString(transactionId);
    }

    /**
     * Uses the same sequence as the parcel constructor, but overwrites the fields of this existing
     * object instead of building a new one.
     */
    public void readFromParcel(Parcel in) {
        payTimeEnd = in.readString();
        priceId = in.readString();
        productDetail = in.readString();
        projectInfo = in.readString();
        createTime = in.readString();
        deliveryTime = in.readString();
        discount = in.readString();
        orderId = in.readString();
        orderPrice = in.readString();
        productPrice = in.readString();
        originalPrice = in.readString();
        payType = in.readString();
        productName = in.readString();
        state = in.readString();
        transactionId = in.readString();
    }
}
