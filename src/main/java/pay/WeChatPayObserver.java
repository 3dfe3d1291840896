/*
 * Single observer for creating a WeChat Pay order. On success with code 0 it hands the order's
 * partner id, prepay id, nonce, timestamp and signature to WeChatUtils.pay, built on the
 * application context of the listener's fragment. A non-zero code shows a toast with the code and
 * message; a null response and errors produce no feedback.
 */
package pay;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.order.response.OrderPayResult;
import com.lorranor.belvinor.order.VipPayConfirmClickListener;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 *
 * 微信支付订单
 */
public final class WeChatPayObserver implements SingleObserver {

    public final VipPayConfirmClickListener fragment;

    public WeChatPayObserver(VipPayConfirmClickListener fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull Object obj) {

        ApiResultResponse response = (ApiResultResponse) obj;
        if (response != null) {
            if (response.getCode() == 0) {
                // The data is cast to OrderPayResult without a null check, so code 0 must always
                // carry order data.
                OrderPayResult orderPayResult = (OrderPayResult) response.getData();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the response arrives; the application context is used for the
                // payment helper.
                WeChatUtils weChatUtils = new WeChatUtils(fragment.fragment.requireContext().getApplicationContext());
                weChatUtils.pay(orderPayResult.getPartnerId(), orderPayResult.getPrepayId(),
                        orderPayResult.getNonceStr(), orderPayResult.getTimeStamp(), orderPayResult.getPaySign());
            } else {
                // The toast joins a fixed prefix, the code and the message, so code 3 with message
                // m shows the prefix followed by "3 >> m".
                ToastUtil.showToast("失败 " + response.getCode() + " >> " + response.getMessage());
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

}
