/*
 * Maps server order states to the labels shown on the detail screen. Any other state returns null,
 * so callers supply a default.
 */
package com.lorranor.belvinor.order.detail;

import java.util.HashMap;

public final class OrderStatusMap extends HashMap<String, String> {

    final OrderDetailViewModel viewModel;

    public OrderStatusMap(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        put("UNPAID", "待付款");
        put("SUCCESS", "交易完成");
        put("CANCELLED", "已取消");
        put("REFUND", "已退款");
    }
}
