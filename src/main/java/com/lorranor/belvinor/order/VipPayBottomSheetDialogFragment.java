/*
 * Bottom sheet that shows one order's product name, prices and discount, and hands its pay button
 * to VipPayConfirmClickListener, which reads this fragment's public fields. Arguments are copied
 * into those fields in onCreate, and the view binding fills the sheet in onViewCreated. The
 * fragment stays subscribed to EventBus from onCreate to onDestroy. On a PayWXResultEvent it opens
 * PayResultActivity if the payment succeeded, and it closes itself either way. A host context that
 * implements OnVipPayFragmentInteractionListener is told about pay taps and dismissal.
 */
package com.lorranor.belvinor.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.belvinor.databinding.DialogBottomFragmentVipPayBinding;
import com.lorranor.belvinor.events.PayWXResultEvent;
import com.lorranor.belvinor.order.pay.PayResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class VipPayBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * These are the Bundle keys read in onCreate; a value stored under any other key leaves its
     * field null.
     */
    private static final String ARG_PARAM_ORDER_ID = "ARG_PARAM_ORDER_ID";
    private static final String ARG_PARAM_PLAY_NAME = "ARG_PARAM_PLAY_NAME";
    private static final String ARG_PARAM_PLAY_PRICE = "ARG_PARAM_PLAY_PRICE";
    private static final String ARG_PARAM_PLAY_DISCOUNT = "ARG_PARAM_PLAY_DISCOUNT";
    private static final String ARG_PARAM_PLAY_DISCOUNT_PRICE = "ARG_PARAM_PLAY_DISCOUNT_PRICE";

    /**
     * This is set only when the hosting context implements the interface and stays null otherwise,
     * so every call site checks it first.
     */
    public OnVipPayFragmentInteractionListener interactionListener;
    public String orderId;
    public String playName;
    public String discountPrice;
    public String playPrice;
    public String playDiscount;

    /**
     * The binding is valid only between onCreateView and onDestroyView and is null outside that
     * window.
     */
    public DialogBottomFragmentVipPayBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnVipPayFragmentInteractionListener) {
            interactionListener = (OnVipPayFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so payment results still arrive
        // while the view is torn down but the fragment still exists.
        EventBus.getDefault().register(this);
        // Without arguments all five fields stay null. The confirm listener then sends no payment
        // request, because orderId is empty.
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_PARAM_ORDER_ID);
            playName = getArguments().getString(ARG_PARAM_PLAY_NAME);
            discountPrice = getArguments().getString(ARG_PARAM_PLAY_DISCOUNT_PRICE);
            playPrice = getArguments().getString(ARG_PARAM_PLAY_PRICE);
            playDiscount = getArguments().getString(ARG_PARAM_PLAY_DISCOUNT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogBottomFragmentVipPayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (interactionListener != null) {
            interactionListener.onDismiss();
        }
    }

    /**
     * This runs on the main thread, where requireActivity and dismissal are called. On success the
     * order id goes to PayResultActivity as the "orderId" extra; a failed result only closes the
     * sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayWXResultEvent event) {
        if (event == null) {
            return;
        }
        if (event.success) {
            Context context = requireActivity();
            Intent intent = new Intent(context, PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            context.startActivity(intent);
        }
        // Dismissal is allowed even after the host's state has been saved, where a plain dismiss
        // would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化数据
        binding.productNameText.setText(playName);
        binding.discountPriceText.setText(discountPrice);
        binding.productPriceText.setText(playPrice);
        // A null or empty discount shows "无"; any other value is shown as given.
        binding.discountText.setText(TextUtils.isEmpty(playDiscount) ? "无" : playDiscount);
        // The button label repeats the discounted price, so "9.9" gives "确认支付 9.9".
        binding.confirmPayButton.setText("确认支付 " + discountPrice);
        // 设置确认支付按钮点击事件
        binding.confirmPayButton.setOnClickListener(new VipPayConfirmClickListener(this));
    }

    /**
     * The host implements this interface. onConfirm fires on every pay tap, before any request is
     * sent, and onDismiss fires whenever the sheet closes.
     */
    public interface OnVipPayFragmentInteractionListener {
        void onConfirm();
        void onDismiss();
    }


}
