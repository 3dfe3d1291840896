/*
 * Handles a tap on the customer-service sheet: it opens customer service through WeChatUtils, then
 * records the "Wchat_Click" event through UmengHelper.
 */
package com.lorranor.belvinor.order.detail;

import android.view.View;

import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.ument.UmengHelper;

public final class WeChatClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;

    public WeChatClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new WeChatUtils(activity).openCustomerService();
        UmengHelper.onEvent(activity, "Wchat_Click");
    }
}
