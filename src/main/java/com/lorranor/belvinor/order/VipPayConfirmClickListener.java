/*
 * Handles a tap on the sheet's pay button. It first notifies the host listener, then, if the
 * fragment holds an order id, calls payOrderWx for that order and passes the response to
 * WeChatPayObserver.
 */
package com.lorranor.belvinor.order;

import android.text.TextUtils;
import android.view.View;

import com.lorranor.api.order.body.OrderPayBody;
import com.lorranor.api.service.IOrderApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ServiceLocator;
import pay.WeChatPayObserver;

public final class VipPayConfirmClickListener implements View.OnClickListener {
    public final VipPayBottomSheetDialogFragment fragment;

    public VipPayConfirmClickListener(VipPayBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.interactionListener != null) {
            fragment.interactionListener.onConfirm();
        }
        // A null or empty orderId skips the request, although the host has already been notified.
        if (!TextUtils.isEmpty(fragment.orderId)) {
            IOrderApiService apiService = ServiceLocator.INSTANCE.getService(IOrderApiService.class);
            // The request runs on the IO scheduler, and its result is observed on the main thread.
            apiService
                    .payOrderWx(new OrderPayBody(fragment.orderId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeChatPayObserver(this));
        }
    }
}
