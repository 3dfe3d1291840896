/*
 * Bottom sheet that shows an order's prices and pays it through WeChat. newInstance packs the
 * values into the arguments Bundle, and onCreate reads them back. The confirm button asks the
 * server for prepay parameters and passes them to WeChatUtils. The fragment stays registered on
 * the default EventBus from onCreate to onDestroy and waits for a PayWXResultEvent. On success it
 * opens PayResultActivity with the order id, and in every case it then dismisses itself.
 */
package com.lorranor.belvinor.order.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.order.body.OrderPayBody;
import com.lorranor.api.order.response.OrderPayResult;
import com.lorranor.api.service.IOrderApiService;
import com.lorranor.belvinor.databinding.DialogOrderPayBinding;
import com.lorranor.belvinor.events.PayWXResultEvent;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ServiceLocator;

/**
 * 订单支付面板（微信支付）：支付成功后打开支付结果页
 */
public class OrderPayBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; if they differ, the fields stay null.
     */
    private static final String ARG_ORDER_ID = "arg_order_id";
    private static final String ARG_PRODUCT_DETAIL = "arg_product_detail";
    private static final String ARG_PRODUCT_PRICE = "arg_product_price";
    private static final String ARG_ORDER_PRICE = "arg_order_price";
    private static final String ARG_ORIGINAL_PRICE = "arg_original_price";

    public DialogOrderPayBinding binding;
    public String orderId;
    public String productDetail;
    public String productPrice;
    public String orderPrice;
    public String originalPrice;
    /**
     * Subscription of the most recent prepay request, kept so onDestroy can dispose it.
     */
    public Disposable payDisposable;

    /**
     * Call this instead of the constructor, so the values live in the arguments Bundle and survive
     * when the framework recreates the fragment.
     */
    public static OrderPayBottomSheetDialogFragment newInstance(String orderId, String productDetail, String productPrice,
                                                                String orderPrice, String originalPrice) {
        OrderPayBottomSheetDialogFragment fragment = new OrderPayBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        args.putString(ARG_PRODUCT_DETAIL, productDetail);
        args.putString(ARG_PRODUCT_PRICE, productPrice);
        args.putString(ARG_ORDER_PRICE, orderPrice);
        args.putString(ARG_ORIGINAL_PRICE, originalPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than with the view means result events are received
        // whether or not the sheet is visible, until onDestroy unregisters.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        // Without arguments every field stays null; payByWeChat then returns at once because
        // orderId is empty.
        if (args != null) {
            orderId = args.getString(ARG_ORDER_ID);
            productDetail = args.getString(ARG_PRODUCT_DETAIL);
            productPrice = args.getString(ARG_PRODUCT_PRICE);
            orderPrice = args.getString(ARG_ORDER_PRICE);
            originalPrice = args.getString(ARG_ORIGINAL_PRICE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogOrderPayBinding.inflate(inflater, container, false);
        // A null price shows as empty text.
        binding.txtDiscountPrice.setText(orderPrice);
        binding.txtOriginalPrice.setText(originalPrice);
        // 服务器只提供微信支付下单
        binding.checkedWeixin.setChecked(true);
        binding.checkedAlipay.setVisibility(View.GONE);
        // The button reads the confirm text followed by the order price, or just the text when the
        // price is empty.
        binding.btnConfirmPay.setText("确认支付 " + (TextUtils.isEmpty(orderPrice) ? "" : orderPrice));
        binding.btnConfirmPay.setOnClickListener(v -> payByWeChat());
        return binding.getRoot();
    }

    public final void payByWeChat() {
        // With no order id, no request is sent and no message is shown.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Captures the application context, so the response callback does not hold the fragment's
        // activity.
        Context context = requireContext().getApplicationContext();
        // Each tap sends a new request and replaces payDisposable; onDestroy disposes whichever
        // subscription was stored last.
        payDisposable = ServiceLocator.client.createApi(IOrderApiService.class)
                .payOrderWx(new OrderPayBody(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Code 0 with a non-null body counts as success. Any other code, or a null
                    // body, shows a toast with the code and message, and a transport error shows a
                    // generic failure toast.
                    if (response.getCode() == 0 && response.getData() != null) {
                        // getData() is cast, so this endpoint must return an OrderPayResult.
                        OrderPayResult pay = (OrderPayResult) response.getData();
                        // The five prepay fields go to WeChatUtils and this callback ends there;
                        // the fragment learns the outcome only through onMessageEvent.
                        new WeChatUtils(context).pay(pay.getPartnerId(), pay.getPrepayId(), pay.getNonceStr(),
                                pay.getTimeStamp(), pay.getPaySign());
                    } else {
                        ToastUtil.showToast("失败 " + response.getCode() + " >> " + response.getMessage());
                    }
                }, error -> ToastUtil.showErrorToast("支付下单失败"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayWXResultEvent event) {
        // A null or unsuccessful event skips the result page, but the sheet is still dismissed
        // below.
        if (event != null && event.success) {
            Intent intent = new Intent(requireActivity(), PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
        // Uses the state-loss variant because the event can arrive after the host has saved its
        // state, when plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, events posted to the bus no longer reach this fragment.
        EventBus.getDefault().unregister(this);
        if (payDisposable != null) {
            payDisposable.dispose();
        }
    }
}
