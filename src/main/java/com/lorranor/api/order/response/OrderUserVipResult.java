/*
 * Carries one order record together with its buyer: buyer name and photo, product name and detail,
 * order id, prices, discount, creation and delivery times, and state, all as Strings. Its fields
 * overlap with the order-detail result, but its parcel layout is its own: twelve strings beginning
 * with buyerName and ending with state. A parcel written by one type therefore cannot be read as
 * the other. The parcel constructor, writeToParcel and readFromParcel must list the fields in the
 * same order.
 */
package com.lorranor.api.order.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderUserVipResult implements Parcelable {
    private String buyerName;
    private String productDetail;
    private String orderId;
    private String orderPrice;
    private String originalPrice;
    private String photo;
    private String productName;
    private String productPrice;
    private String discount;
    private String createTime;
    private String deliveryTime;
    private String state;

    /**
     * Leaves all twelve fields null; in the shown code only parcel reads assign them.
     */
    public OrderUserVipResult() {
    }

    /**
     * Follows writeToParcel's order field by field. Adding a field means inserting it at the same
     * position here, in writeToParcel and in readFromParcel.
     */
    public OrderUserVipResult(Parcel in) {
        buyerName = in.readString();
        productDetail = in.readString();
        orderId = in.readString();
        orderPrice = in.readString();
        originalPrice = in.readString();
        photo = in.readString();
        productName = in.readString();
        productPrice = in.readString();
        discount = in.readString();
        createTime = in.readString();
        deliveryTime = in.readString();
        state = in.readString();
    }

    public static final Creator<OrderUserVipResult> CREATOR = new Creator<OrderUserVipResult>() {
        @Override
        public OrderUserVipResult createFromParcel(Parcel in) {
            return new OrderUserVipResult(in);
        }

        @Override
        public OrderUserVipResult[] newArray(int size) {
            return new OrderUserVipResult[size];
        }
    };

    public String getBuyerName() {
        return buyerName;
    }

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

    public String getPhoto() {
        return photo;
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

    public String getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The twelve strings are written back to back with no names or count, so the reader depends
     * purely on position. Nulls are written as nulls and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buyerName);
        dest.writeString(productDetail);
        dest.writeString(orderId);
        dest.writeString(orderPrice);
        dest.writeString(originalPrice);
        dest.writeString(photo);
        dest.writeString(productName);
        dest.writeString(productPrice);
        dest.writeString(discount);
        dest.writeString(createTime);
        dest.writeString(deliveryTime);
        dest.writeString(state);
    }

    /**
     * Repopulates this instance rather than creating a new one, consuming twelve strings from the
     * parcel's current read position.
     */
    public void readFromParcel(Parcel in) {
        buyerName = in.readString();
        productDetail = in.readString();
        orderId = in.readString();
        orderPrice = in.readString();
        originalPrice = in.readString();
        photo = in.readString();
        productName = in.readString();
        productPrice = in.readString();
        discount = in.readString();
        createTime = in.readString();
        deliveryTime = in.readString();
        state = in.readString();
    }
}
