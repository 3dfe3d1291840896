/*
 * Drives the VIP centre screen under Robolectric against the local server that setUp starts for
 * each test. One test signs in and selects the second price. It then goes through the agreement
 * dialog and WeChat Pay and checks through the order API that the order exists but is unpaid and
 * that the account is still not pro. The other test empties UserDataHolder.userDataCache first and
 * checks that the screen then shows the sign-in button and no prices.
 */
package com.lorranor.belvinor.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.lorranor.api.order.body.OrderListBody;
import com.lorranor.api.order.response.OrderUserVipResult;
import com.lorranor.api.service.IOrderApiService;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.events.PayWXResultEvent;
import com.lorranor.belvinor.order.VipPayBottomSheetDialogFragment;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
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

/** The VIP centre lists the prices, orders one after the agreement and offers WeChat Pay, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    /**
     * Replaced before every test; the account lookups below read it directly to check state on the
     * server side rather than on screen.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every test starts from the server that Rider.start hands back
        // for the current Robolectric application.
        server = Rider.start(app);
    }

    @Test
    public void buyYearCardAfterAgreementStaysUnpaid() throws Exception {
        // The same number is used later for server.account, so both places must change together.
        Rider.signIn(server, "13800138701");
        ActivityController<VIPServiceActivity> vipRun = Robolectric.buildActivity(VIPServiceActivity.class).setup();
        VIPServiceActivity vip = vipRun.get();
        // Two prices are expected and index 0 is the month card, so index 1, picked below, is the
        // year card, which the later asserts price at 128.00.
        Rider.waitFor(() -> vip.productAdapter.getItemCount() == 2);
        assertEquals("月卡", vip.productAdapter.getItem(0).getName());
        // Checked again after the failed payment, to show that the unpaid order changed nothing on
        // screen.
        assertEquals("未开通会员", vip.binding.txtVipTime.getText().toString());

        // pick the year card
        vip.binding.recyclerVipPrice.scrollToPosition(1);
        // Scrolling only queues layout; idling the main looper runs it so that a view holder for
        // position 1 exists, otherwise findViewHolderForAdapterPosition could give null and the
        // click would throw.
        shadowOf(Looper.getMainLooper()).idle();
        vip.binding.recyclerVipPrice.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, vip.productAdapter.selectedPosition);

        // not yet agreed: the agreement dialog comes first, agreeing orders the selected price
        assertFalse(vip.binding.checkReadAgree.isChecked());
        // Calls the click handler directly with the activate button; with the box unchecked, the
        // test expects the dialog tagged VipAgreeConfirmDialog, which Rider.confirm accepts.
        vip.onDebouncedClick(vip.binding.btnActivateVip);
        Rider.confirm(vip, "VipAgreeConfirmDialog");
        Rider.waitFor(() -> vip.getSupportFragmentManager().findFragmentByTag("VipPayBottomSheetDialogFragment") != null);
        VipPayBottomSheetDialogFragment pay = (VipPayBottomSheetDialogFragment)
                vip.getSupportFragmentManager().findFragmentByTag("VipPayBottomSheetDialogFragment");
        // The sheet's order id must equal the one the view model published, which ties the sheet
        // to the order just created.
        assertEquals(vip.viewModel.payResultLiveData.getValue(), pay.orderId);
        assertEquals("确认支付 128.00", pay.binding.confirmPayButton.getText().toString());

        // WeChat Pay: the prepay is made, WeChat is not installed, so nothing pays the order
        pay.binding.confirmPayButton.performClick();
        // Waiting on the toast makes sure the prepay request has finished before the order list is
        // read.
        Rider.waitFor(() -> "请先安装微信客户端".equals(Rider.lastToast()));
        // Reads the orders straight from the API with the stored token and an empty filter body;
        // one order with the sheet's id, still UNPAID at 128.00, shows the year card was ordered
        // but not paid.
        List<OrderUserVipResult> orders = ServiceLocator.client.createApi(IOrderApiService.class)
                .orderList(UserDataHolder.userDataCache.getToken(), new OrderListBody("")).blockingGet().getData();
        assertEquals(1, orders.size());
        assertEquals(pay.orderId, orders.get(0).getOrderId());
        assertEquals("UNPAID", orders.get(0).getState());
        assertEquals("128.00", orders.get(0).getOrderPrice());
        assertNotNull(server.account("13800138701"));
        // isPro stays 0 on the server, matching the unchanged text checked next.
        assertEquals(0, server.account("13800138701").get("isPro"));
        assertEquals("未开通会员", vip.binding.txtVipTime.getText().toString());

        // WeChat answers (cancelled) while it covers the stopped VIP page: the sheet closes
        vipRun.pause().stop();
        EventBus.getDefault().post(new PayWXResultEvent(false));
        // Lets the work queued by the event, including the fragment removal, run before the sheet
        // is looked up.
        Rider.idle();
        assertNull(vip.getSupportFragmentManager().findFragmentByTag("VipPayBottomSheetDialogFragment"));
    }

    @Test
    public void signedOutSeesSignInButtonAndNoPrices() throws Exception {
        // With the shared cache cleared, the activity starts with no token.
        UserDataHolder.userDataCache.clearUserData();
        VIPServiceActivity vip = Robolectric.buildActivity(VIPServiceActivity.class).setup().get();
        // The checks wait until stateLiveData holds -2, so they don't race the view model's first
        // result.
        Rider.waitFor(() -> Integer.valueOf(-2).equals(vip.viewModel.stateLiveData.getValue()));
        assertEquals(View.VISIBLE, vip.binding.btnLoginRegister.getVisibility());
        assertEquals(View.GONE, vip.binding.txtVipTime.getVisibility());
        // An empty adapter shows that no price list was filled in.
        assertTrue(vip.productAdapter.getItems().isEmpty());
    }
}
