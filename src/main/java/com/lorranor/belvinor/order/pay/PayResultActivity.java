/*
 * Screen that reports whether an order was paid. initView reads the order id from the "orderId"
 * extra, and initData asks the view model for the payment state. observeViewModel routes each
 * posted state to showPayState, which sets the text and image. The detail button opens
 * OrderDetailActivity for the same order and closes this screen.
 */
package com.lorranor.belvinor.order.pay;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityPayResultBinding;
import com.lorranor.belvinor.order.detail.OrderDetailActivity;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

/**
 * 支付结果页：查询订单支付状态并显示，可查看订单详情
 */
public class PayResultActivity extends BaseMvvmActivity<ActivityPayResultBinding, OrderPayViewModel> {
    public String orderId;

    @Override
    public final void initView() {
        setTitle("支付结果");
        // The key must match the one OrderPayBottomSheetDialogFragment puts; without the extra,
        // orderId is null.
        orderId = getIntent().getStringExtra("orderId");
        binding.txtResult.setText("正在查询支付结果...");
        ClickAction.setOnClickListeners(this, binding.btnOrderDetail);
    }

    @Override
    public final void initData() {
        viewModel.queryPayState(orderId);
    }

    @Override
    public final void observeViewModel() {
        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed on destroy.
        viewModel.payStateLiveData.observe(this, (Observer<Integer>) this::showPayState);
    }

    public final void showPayState(Integer state) {
        // A null state is ignored, leaving the querying text on screen.
        if (state == null) {
            return;
        }
        switch (state) {
            case 1:
                binding.txtResult.setText("支付成功");
                binding.imgResult.setImageResource(R.drawable.img_pay_result_success);
                break;
            case 0:
                binding.txtResult.setText("订单已取消");
                binding.imgResult.setImageResource(R.drawable.img_pay_result_fail);
                break;
            // Any state other than 1 or 0, e.g. 2, shows the timeout text with the unpaid image.
            default:
                binding.txtResult.setText("支付超时，请稍后在订单中查看");
                binding.imgResult.setImageResource(R.drawable.img_pay_result_unpaid);
                break;
        }
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (view == binding.btnOrderDetail) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            // Finishing here means going back from the detail page does not return to this result
            // screen.
            finish();
        }
    }
}
