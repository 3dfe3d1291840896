/*
 * Runs PayTask for an order string off the main thread, then goes back to the main looper to
 * refresh the order's pay state.
 */
package app.observers;

import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.lorranor.belvinor.order.pay.PayResultBottomSheetDialogFragment;

import java.util.Map;

/**
 * 支付宝支付（MultiTypeObserver 收到订单串后在子线程里执行）：调起 PayTask，
 * 回到主线程后由支付结果弹窗重新查询订单的支付状态。
 */
public final class AlipayPayRunnable implements Runnable {
    public final MultiTypeObserver observer;
    public final String orderInfo;

    public AlipayPayRunnable(MultiTypeObserver observer, String orderInfo) {
        this.observer = observer;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // observer.target must be this dialog; requireActivity throws if the fragment is no longer
        // attached.
        PayResultBottomSheetDialogFragment dialog = (PayResultBottomSheetDialogFragment) observer.target;
        PayTask payTask = new PayTask(dialog.requireActivity());
        // payV2 blocks until the payment flow ends. Its result map is not read, and the state
        // shown comes from queryPayState.
        Map<String, String> result = payTask.payV2(orderInfo, true);
        new Handler(Looper.getMainLooper()).post(() -> dialog.viewModel.queryPayState(dialog.orderId));
    }
}
