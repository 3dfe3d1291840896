/*
 * Exercises the order screens against the local server. A VIP purchase made straight through the
 * API leaves one unpaid order. The test expects it in the all and unpaid tabs but not the paid
 * tab, opens it in the detail screen and tries to pay. The page helper switches the pager and
 * searches the fragment manager for the resumed list fragment bound to that tab's order type.
 * After payment fails for lack of WeChat, the server must still report one unpaid order. A posted
 * WeChat result event must then close the payment sheet while the detail activity is stopped.
 */
package com.lorranor.belvinor.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.api.order.body.OrderListBody;
import com.lorranor.api.service.IOrderApiService;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.user.body.VipBuyBody;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.events.PayWXResultEvent;
import com.lorranor.belvinor.order.detail.OrderDetailActivity;
import com.lorranor.belvinor.order.list.OrderListFragment;
import com.lorranor.belvinor.order.list.OrderMainActivity;
import com.lorranor.belvinor.order.pay.OrderPayBottomSheetDialogFragment;
import com.lorranor.server.LocalServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.db.UserDataHolder;
import network.ServiceLocator;

/** My orders by state, an order's detail, and paying an open order with WeChat Pay (stays unpaid; WeChat's answer closes the sheet). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * The LocalServer returned by Rider.start, whose data answers the API calls the screens and
     * the test make.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    /** The list fragment the pager shows for this tab. */
    private static OrderListFragment page(OrderMainActivity orders, int tab) {
        // Passing false switches tabs without animation, so the idle that follows is enough for
        // the new page's fragment to resume.
        orders.binding.viewPagerOrder.setCurrentItem(tab, false);
        Rider.idle();
        // A pager can keep neighbouring pages alive, so a fragment matches only if it is resumed
        // and its orderType equals the view model's orderTypes entry at this index; for example,
        // tab 1 must yield the fragment whose orderType equals orderTypes[1].
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.isResumed()
                    && orders.viewModel.orderTypes[tab].equals(((OrderListFragment) f).orderType)) {
                return (OrderListFragment) f;
            }
        }
        // No resumed fragment matched, so the test fails here rather than handing back another
        // tab's fragment.
        throw new AssertionError("no page for tab " + tab);
    }

    @Test
    public void listOpenDetailAndPayOpenOrder() throws Exception {
        // Signing in first provides the token that the direct buyVipProduct call and every order
        // screen send.
        Rider.signIn(server, "13800138801");
        // an order left open on the VIP page (month card)
        String orderId = ServiceLocator.client.createApi(IUserApiService.class)
                .buyVipProduct(UserDataHolder.userDataCache.getToken(), new VipBuyBody(1, 11)).blockingGet().getData();

        OrderMainActivity orders = Robolectric.buildActivity(OrderMainActivity.class).setup().get();
        assertEquals("待支付", orders.binding.tablayoutType.getTabAt(1).getText().toString());
        OrderListFragment all = page(orders, 0);
        // The all tab must list exactly the single order made above, identified by the id the
        // purchase returned.
        Rider.waitFor(() -> all.orderAdapter.getItemCount() == 1);
        assertEquals(orderId, all.orderAdapter.getItem(0).getOrderId());

        // the paid tab holds none, the unpaid tab holds it
        OrderListFragment paid = page(orders, 2);
        // An empty list leaves the count at zero both before and after loading, so the test waits
        // for the tab-2 data to arrive before asserting zero.
        Rider.waitFor(() -> paid.viewModel.tabLiveData[2].getValue() != null);
        assertEquals(0, paid.orderAdapter.getItemCount());
        OrderListFragment unpaid = page(orders, 1);
        Rider.waitFor(() -> unpaid.orderAdapter.getItemCount() == 1);

        // a row opens the order's detail
        RecyclerView list = unpaid.binding.orderRecycler;
        // Idle so the recycler lays out the row before its view holder is looked up.
        Rider.idle();
        OrderListFragment.OrderAdapter.ViewHolder row =
                (OrderListFragment.OrderAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("待支付", row.binding.txtOrderState.getText().toString());
        assertEquals(View.VISIBLE, row.binding.btnPay.getVisibility());
        row.binding.getRoot().performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());

        // The controller is kept so the detail activity can be paused and stopped later in the
        // test.
        ActivityController<OrderDetailActivity> detailRun = Robolectric.buildActivity(OrderDetailActivity.class, open).setup();
        OrderDetailActivity detail = detailRun.get();
        Rider.waitFor(() -> detail.mViewModel.orderDetailLiveData.getValue() != null);
        assertEquals(orderId, detail.mBinding.txtOrderId.getText().toString());
        // The price is shown with two decimals, the same amount the payment sheet's button later
        // shows as 15.00.
        assertEquals("￥15.00", detail.mBinding.txtOrderPrice.getText().toString());
        assertEquals("待付款", detail.mBinding.txtLabelResult.getText().toString());

        // pay: the prepay is made, WeChat is not installed, the order stays open
        detail.onDebouncedClick(detail.mBinding.btnPay);
        // Idle so the payment sheet's fragment transaction is committed before it is looked up by
        // tag.
        Rider.idle();
        OrderPayBottomSheetDialogFragment pay = (OrderPayBottomSheetDialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("OrderPayBottomSheetDialogFragment");
        assertEquals("确认支付 15.00", pay.binding.btnConfirmPay.getText().toString());
        pay.binding.btnConfirmPay.performClick();
        Rider.waitFor(() -> "请先安装微信客户端".equals(Rider.lastToast()));
        // Queried straight from the API with the UNPAID filter; exactly one result shows the
        // failed WeChat launch left the order unpaid.
        List<?> stillOpen = ServiceLocator.client.createApi(IOrderApiService.class)
                .orderList(UserDataHolder.userDataCache.getToken(), new OrderListBody("UNPAID"))
                .blockingGet().getData();
        assertEquals(1, stillOpen.size());

        // WeChat answers (cancelled) while it covers the stopped detail page: the sheet closes
        detailRun.pause().stop();
        // The event is posted only after pause and stop, so the sheet must close even with the
        // detail activity out of the foreground; the idle below runs that removal before the tag
        // lookup expects null.
        EventBus.getDefault().post(new PayWXResultEvent(false));
        Rider.idle();
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("OrderPayBottomSheetDialogFragment"));
    }
}
