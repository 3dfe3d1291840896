/*
 * Renders each order detail value into the activity's views. The order's state string decides
 * which buttons, panel, image and label are shown.
 */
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
        // A null detail sets every text field to a dash and hides both buttons and the info panel.
        // It also shows the failure image with an unknown-state label.
        if (result == null) {
            activity.mBinding.txtOrderProductDetail.setText("-");
            activity.mBinding.txtOrderPrice.setText("￥-");
            activity.mBinding.txtOrderCount.setText("-");
            activity.mBinding.txtOrderId.setText("-");
            activity.mBinding.txtOrderCreateTime.setText("-");
            activity.mBinding.txtOrderPayType.setText("-");
            activity.mBinding.txtOrderPayId.setText("-");
            activity.mBinding.txtOrderPayTime.setText("-");
            activity.mBinding.btnPay.setVisibility(View.GONE);
            activity.mBinding.btnCancel.setVisibility(View.GONE);
            activity.mBinding.layoutOrderInfo.setVisibility(View.GONE);
            activity.mBinding.imgOrderPayResult.setImageResource(R.drawable.img_pay_result_fail);
            activity.mBinding.txtLabelResult.setText("未知状态");
            return;
        }
        activity.mBinding.txtOrderProductDetail.setText(result.getProductDetail());
        activity.mBinding.txtOrderPrice.setText("￥" + result.getOrderPrice());
        // The count is always shown as x1, whatever the order holds.
        activity.mBinding.txtOrderCount.setText("x1");
        activity.mBinding.txtOrderId.setText(result.getOrderId());
        activity.mBinding.txtOrderCreateTime.setText(result.getCreateTime());
        activity.mBinding.txtOrderPayType.setText(result.getPayType());
        activity.mBinding.txtOrderPayId.setText(result.getTransactionId());
        activity.mBinding.txtOrderPayTime.setText(result.getPayTimeEnd());
        // Pay and cancel are offered only for UNPAID orders.
        activity.mBinding.btnPay.setVisibility(
                "UNPAID".equals(result.getState()) ? View.VISIBLE : View.GONE
        );
        activity.mBinding.btnCancel.setVisibility(
                "UNPAID".equals(result.getState()) ? View.VISIBLE : View.GONE
        );
        // The payment info panel is shown only for SUCCESS.
        activity.mBinding.layoutOrderInfo.setVisibility(
                "SUCCESS".equals(result.getState()) ? View.VISIBLE : View.GONE
        );
        // UNPAID and SUCCESS have their own images; CANCELLED and every other state, including
        // null, get the failure image.
        activity.mBinding.imgOrderPayResult.setImageResource(
                "UNPAID".equals(result.getState())
                        ? R.drawable.img_pay_result_unpaid
                        : "SUCCESS".equals(result.getState())
                        ? R.drawable.img_pay_result_success
                        : "CANCELLED".equals(result.getState())
                        ? R.drawable.img_pay_result_fail
                        : R.drawable.img_pay_result_fail
        );
        // The label comes from OrderStatusMap with "未知状态" as the fallback. For example, REFUND
        // shows "已退款" with the failure image and no buttons, and an unlisted state gets the
        // fallback.
        activity.mBinding.txtLabelResult.setText(
                activity.mViewModel.statusTexts.getOrDefault(result.getState(), "未知状态")
        );
    }
}
