/*
 * Shows the VIP pay bottom sheet each time a non-empty order id is posted, filling the sheet's
 * arguments from the product currently selected in the price list.
 */
package vipservice;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.lorranor.api.user.response.VIPProductListResult;
import com.lorranor.belvinor.order.VipPayBottomSheetDialogFragment;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;

/**
 * 下单成功后弹出支付面板（微信支付）
 */
public final class PayResultObserver implements Observer {
    public final VIPServiceActivity activity;

    public PayResultObserver(VIPServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String orderId = (String) o;
        // A null or empty id shows nothing.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // The product is read at selectedPosition when the id arrives, so the sheet shows the
        // selection as it is at that moment; a null product leaves only the order id in the
        // bundle.
        VIPProductListResult.MemProductPriceModelsBean product = activity.productAdapter.getItem(activity.productAdapter.selectedPosition);
        Bundle args = new Bundle();
        args.putString("ARG_PARAM_ORDER_ID", orderId);
        if (product != null) {
            args.putString("ARG_PARAM_PLAY_NAME", product.getName());
            args.putString("ARG_PARAM_PLAY_PRICE", product.getOriginalPrice());
            args.putString("ARG_PARAM_PLAY_DISCOUNT", product.getDiscount());
            args.putString("ARG_PARAM_PLAY_DISCOUNT_PRICE", product.getPrice());
        }
        VipPayBottomSheetDialogFragment payFragment = new VipPayBottomSheetDialogFragment();
        payFragment.setArguments(args);
        payFragment.show(activity.getSupportFragmentManager(), "VipPayBottomSheetDialogFragment");
    }
}
