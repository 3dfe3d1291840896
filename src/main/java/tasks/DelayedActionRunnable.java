/*
 * Runs a deferred action chosen by type; only type 2 does anything: it reads the view model and
 * the extra string from a MapDataConsumer target and passes that string to
 * OrderPayViewModel.queryPayState.
 */
package tasks;

import com.lorranor.belvinor.belviNor.MapDataConsumer;
import com.lorranor.belvinor.order.pay.OrderPayViewModel;

/**
 * 延后执行：2 订单仍未支付时再次查询支付状态
 */
public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (type == 2) {
            MapDataConsumer consumer = (MapDataConsumer) target;
            ((OrderPayViewModel) consumer.viewModel).queryPayState((String) consumer.extra);
        }
    }
}
