/*
 * Holds the order id for a cancel request; the id cannot change once constructed.
 */
package com.lorranor.api.order.body;

/**
 * 订单取消请求体
 */

public class OrderCancelBody {

    private String orderId;

    public OrderCancelBody(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
