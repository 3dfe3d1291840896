/*
 * Screen that shows one order, whose id arrives as the "orderId" intent extra.
 * OrderDetailViewModel loads the detail and OrderDetailObserver renders it. The pay button opens
 * OrderPayBottomSheetDialogFragment with the currently loaded detail, and the cancel button asks
 * for confirmation in a bottom sheet. onSingleClick shows a customer-service sheet, and a tap on
 * that sheet is handled by WeChatClickListener.
 */
package com.lorranor.belvinor.order.detail;

import android.view.View;

import com.lorranor.api.order.response.OrderUserDetailResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityOrderDetailBinding;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.databinding.DialogHomeCustomerServiceBinding;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.order.pay.OrderPayBottomSheetDialogFragment;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

public class OrderDetailActivity extends BaseMvvmActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getRightIconRes() {
        return R.drawable.ic_service_support;
    }

    @Override
    public void loadData() {
        // If the extra is missing, a null id is passed to the request.
        mViewModel.loadOrderDetail(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void setupLayout() {
        super.setupLayout();
        rightButton.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        ClickAction.setOnClickListeners(this, mBinding.btnPay, mBinding.btnCancel);
    }

    @Override
    public void onSingleClick() {
        DialogHomeCustomerServiceBinding serviceBinding = DialogHomeCustomerServiceBinding.inflate(getLayoutInflater());
        CommonResBottomSheetDialogFragment dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(serviceBinding.getRoot(), "联系客户");
        dialogFragment.show(getSupportFragmentManager(), "OrderCustomerServiceBottomSheetDialogFragment");
        // The listener is attached after show, to the same inflated view that the sheet displays,
        // so it still takes effect.
        serviceBinding.rootLayout.setOnClickListener(new WeChatClickListener(this));
    }

    @Override
    public void observeViewModel() {
        mViewModel.orderDetailLiveData.observe(this, new OrderDetailObserver(this));
    }

    @Override
    public void onDebouncedClick(View v) {
        // Buttons are matched by identity against the two views registered in initView.
        if (v == mBinding.btnPay) {
            OrderUserDetailResult result = mViewModel.orderDetailLiveData.getValue();
            // Before the detail has loaded, or when it is null, the tap does nothing.
            if (result != null) {
                // The order id, product detail, product price, order price and original price are
                // all taken from the same loaded detail.
                OrderPayBottomSheetDialogFragment payDialog = OrderPayBottomSheetDialogFragment.newInstance(
                        result.getOrderId(),
                        result.getProductDetail(),
                        result.getProductPrice(),
                        result.getOrderPrice(),
                        result.getOriginalPrice()
                );
                payDialog.show(getSupportFragmentManager(), "OrderPayBottomSheetDialogFragment");
            }
        } else if (v == mBinding.btnCancel) {
            DialogDefaultDeleteClearBinding deleteBinding = DialogDefaultDeleteClearBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment deleteDialog = CommonResBottomSheetDialogFragment.newInstanceWithView(deleteBinding.getRoot(), "取消订单");
            deleteDialog.show(getSupportFragmentManager(), "OrderCancelConfirmDialog");
            // The message and the confirm label are set after show, on views that the dialog
            // already holds, so they still appear.
            deleteBinding.messageText.setText("是否取消此订单？取消后可继续下单支付");
            deleteBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(deleteDialog, 3));
            deleteBinding.deleteButton.setText(R.string.confirm);
            deleteBinding.deleteButton.setOnClickListener(new com.google.android.material.snackbar.a_2(3, this, deleteDialog));
        }
    }
}
