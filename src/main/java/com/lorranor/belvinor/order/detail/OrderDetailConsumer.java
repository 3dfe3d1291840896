/*
 * Routes a result into OrderDetailViewModel according to its mode. Mode 0 publishes an order
 * detail, and any other mode treats the value as a success flag.
 */
package com.lorranor.belvinor.order.detail;

import com.lorranor.api.order.response.OrderUserDetailResult;
import com.lorranor.belvinor.events.OrderChangeEvent;

import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class OrderDetailConsumer implements Consumer {

    public static final int MODE_DETAIL_VALUE = 0;

    private final int mode;

    private final OrderDetailViewModel viewModel;

    public OrderDetailConsumer(OrderDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case MODE_DETAIL_VALUE:
                OrderUserDetailResult result = (OrderUserDetailResult) obj;
                viewModel.orderDetailLiveData.setValue(result);
                break;
            default:
                boolean isSuccess = (boolean) obj;
                // On true, the current order is reloaded by its id and an OrderChangeEvent is
                // posted for other subscribers; false does nothing.
                if (isSuccess) {
                    viewModel.loadOrderDetail(viewModel.orderDetailLiveData.getValue().getOrderId());
                    EventBus.getDefault().post(new OrderChangeEvent());
                }
                break;
        }
    }
}
