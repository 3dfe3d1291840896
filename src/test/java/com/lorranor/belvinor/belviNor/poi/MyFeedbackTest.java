/*
 * Checks the Me tab's feedback list against the local server. A shop reported through
 * AddPoiBusinessViewModel shows up as the only row, with its name and the under-review icon. With
 * the session's token expired, the list stays empty and the server's message appears as a toast.
 */
package com.lorranor.belvinor.belviNor.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiBusinessViewModel;
import com.lorranor.belvinor.databinding.ItemFeedBackBinding;
import com.lorranor.belvinor.me.MyFeedBackActivity;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.UserDataHolder;

/** The Me tab's "feedback" screen lists what the rider sent, with its review state. */
@RunWith(RobolectricTestRunner.class)
public class MyFeedbackTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    @Test
    public void myFeedbackListsMyShopReportAsUnderReview() throws Exception {
        Rider.signIn(server, "13800270001");
        // a shop reported as the shop report screen's view model sends it
        new AddPoiBusinessViewModel(app).addPoiShop("Ride & Repair", 39.915, 116.41, "", "北京市东城区王府井大街", "1", null);
        // addPoiShop returns before the report arrives, so the test polls the server's reports
        // until the shop is there.
        Rider.waitFor(() -> server.reports().stream().anyMatch(r -> "Ride & Repair".equals(r.get("tittle"))));

        MyFeedBackActivity activity = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        // The adapter fills asynchronously after the activity starts, so the test waits for
        // exactly the one report.
        Rider.waitFor(() -> activity.adapter.getItems().size() == 1);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would have no row to bind.
        activity.binding.recyclerList.measure(0, 0);
        activity.binding.recyclerList.layout(0, 0, 1080, 1920);
        ItemFeedBackBinding row = ItemFeedBackBinding.bind(activity.binding.recyclerList.getChildAt(0));
        assertEquals("Ride & Repair", row.nameText.getText().toString());
        // getCreatedFromResId shows which resource the status icon was loaded from, so the state
        // is read from the icon itself.
        assertEquals(R.mipmap.authing, shadowOf(row.statusIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refusedSessionShowsTheServersMessage() throws Exception {
        Rider.signIn(server, "13800270002");
        // expireToken returns true when it invalidated the cached token, so the list request that
        // follows is refused.
        assertTrue(server.expireToken(UserDataHolder.userDataCache.getToken()));
        MyFeedBackActivity activity = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        Rider.waitFor(() -> "Token失效，请重新登录".equals(Rider.lastToast()));
        assertTrue(activity.adapter.getItems().isEmpty());
    }
}
