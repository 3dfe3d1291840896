/*
 * Bottom sheet that queries and shows an order's payment state through its own OrderPayViewModel.
 * It queries once when its view is created and again on each refresh tap. showPayState makes
 * exactly one of the paid, failed or unpaid layouts visible. The inflated layout goes into the
 * base class's content field before the base onCreateView runs.
 */
package com.lorranor.belvinor.order.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorranor.belvinor.databinding.DialogOrderPayResultBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

/**
 * 支付结果面板（不可直接关闭）：已支付 / 未支付（可刷新、继续支付） / 支付失败
 */
public class PayResultBottomSheetDialogFragment extends CommonResBottomSheetDialogFragment {
    private static final String ARG_ORDER_ID = "arg_order_id";

    public DialogOrderPayResultBinding binding;
    public OrderPayViewModel viewModel;
    public String orderId;

    public static PayResultBottomSheetDialogFragment newInstance(String orderId) {
        PayResultBottomSheetDialogFragment fragment = new PayResultBottomSheetDialogFragment();
        Bundle args = new Bundle();
        // The title is stored under "arg_title", a key this class never reads itself.
        args.putString("arg_title", "支付结果");
        args.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its handler callbacks are cleared when the
        // fragment is destroyed for good.
        viewModel = new ViewModelProvider(this).get(OrderPayViewModel.class);
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_ORDER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogOrderPayResultBinding.inflate(inflater, container, false);
        // content must be set before calling super.onCreateView, whose result is what this method
        // returns, not binding's root.
        content = binding.getRoot();
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // Both the cancel and the confirm button only dismiss the sheet.
        binding.btnConfirmPay.setOnClickListener(v -> dismiss());
        binding.btnRefreshPay.setOnClickListener(v -> {
            // Restores retryCount to its starting value before the new query.
            viewModel.retryCount = OrderPayViewModel.MAX_RETRY;
            viewModel.queryPayState(orderId);
        });
        // Observes with the fragment as owner, not its view lifecycle owner, so the observer stays
        // registered until the fragment itself is destroyed.
        viewModel.payStateLiveData.observe(this, (Observer<Integer>) this::showPayState);
        viewModel.queryPayState(orderId);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void showPayState(Integer state) {
        // A null state counts as unpaid; e.g. state 2 leaves both flags false, so only the unpaid
        // layout shows.
        boolean paid = state != null && state == 1;
        boolean failed = state != null && state == 0;
        binding.layoutPaySuccess.setVisibility(paid ? View.VISIBLE : View.GONE);
        binding.layoutPayFail.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.layoutPayUnpaid.setVisibility(!paid && !failed ? View.VISIBLE : View.GONE);
    }
}
