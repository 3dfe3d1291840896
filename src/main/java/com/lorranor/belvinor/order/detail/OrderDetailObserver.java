package com.lorranor.belvinor.order.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorranor.api.order.response.OrderUserDetailResult;
import com.lorranor.belvinor.R;

public final class OrderDetailObserver implements Observer<OrderUserDetailResult> {
    private final OrderDetailActivity activity;

    public OrderDetailObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(OrderUserDetailResult result) {
        if (result == null) {
            activity.mBinding.orderProductDetailText.setText("-");
            activity.mBinding.orderPriceText.setText("￥-");
            activity.mBinding.orderCountText.setText("-");
            activity.mBinding.orderIdText.setText("-");
            activity.mBinding.orderCreateTimeText.setText("-");
            activity.mBinding.orderPayTypeText.setText("-");
            activity.mBinding.orderPayIdText.setText("-");
            activity.mBinding.orderPayTimeText.setText("-");
            activity.mBinding.payButton.setVisibility(View.GONE);
            activity.mBinding.cancelButton.setVisibility(View.GONE);
            activity.mBinding.orderInfoLayout.setVisibility(View.GONE);
            activity.mBinding.payResultImage.setImageResource(R.drawable.img_pay_result_fail);
            activity.mBinding.resultLabelText.setText("未知状态");
            return;
        }
        activity.mBinding.orderProductDetailText.setText(result.getProductDetail());
        activity.mBinding.orderPriceText.setText("￥" + result.getOrderPrice());
        activity.mBinding.orderCountText.setText("x1");
        activity.mBinding.orderIdText.setText(result.getOrderId());
        activity.mBinding.orderCreateTimeText.setText(result.getCreateTime());
        activity.mBinding.orderPayTypeText.setText(result.getPayType());
        activity.mBinding.orderPayIdText.setText(result.getTransactionId());
        activity.mBinding.orderPayTimeText.setText(result.getPayTimeEnd());
        activity.mBinding.payButton.setVisibility(
                "UNPAID".equals(result.getState()) ? View.VISIBLE : View.GONE
        );
        activity.mBinding.cancelButton.setVisibility(
                "UNPAID".equals(result.getState()) ? View.VISIBLE : View.GONE
        );
        activity.mBinding.orderInfoLayout.setVisibility(
                "SUCCESS".equals(result.getState()) ? View.VISIBLE : View.GONE
        );
        activity.mBinding.payResultImage.setImageResource(
                "UNPAID".equals(result.getState())
                        ? R.drawable.img_pay_result_unpaid
                        : "SUCCESS".equals(result.getState())
                        ? R.drawable.img_pay_result_success
                        : "CANCELLED".equals(result.getState())
                        ? R.drawable.img_pay_result_fail
                        : R.drawable.img_pay_result_fail
        );
        activity.mBinding.resultLabelText.setText(
                activity.mViewModel.statusTexts.getOrDefault(result.getState(), "未知状态")
        );
    }
}
