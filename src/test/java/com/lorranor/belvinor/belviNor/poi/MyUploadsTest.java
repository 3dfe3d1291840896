/*
 * Fills the rider's uploads on the local server through several report paths: a camera and a shop
 * through their view models, a check-point and a road book through blocking API calls. It then
 * opens FeedBackMainActivity and checks each tab's first row. Tab fragments are looked up by the
 * tags f0, f1, f2 and f4, which exist only once their tab has been shown, so every check polls for
 * the fragment and its item count first. The second test expires the session and expects the
 * refusal toast, status -2 on the camera tab, an empty list, and a started LoginActivity that
 * stays open.
 */
package com.lorranor.belvinor.belviNor.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.api.explore.body.AddScenicspotPointBody;
import com.lorranor.api.service.IExploreApiService;
import com.lorranor.api.service.IJalveNorApiService;
import com.lorranor.api.track.body.AddJalveNorBody;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainActivity;
import com.lorranor.belvinor.belviNor.feedback.ui.main.BusinessFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.CameraFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.ExplorePointFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.JalveNorFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiBusinessViewModel;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;
import com.lorranor.belvinor.databinding.ItemFeedbackBusinessBinding;
import com.lorranor.belvinor.databinding.ItemFeedbackCameraBinding;
import com.lorranor.belvinor.databinding.ItemFeedbackExplorePointBinding;
import com.lorranor.belvinor.databinding.ItemFeedbackTrackToJalvenorBinding;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.db.UserDataHolder;
import network.ServiceLocator;

/** "my uploads" lists the rider's own reports and check-points with their review state. */
@RunWith(RobolectricTestRunner.class)
public class MyUploadsTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    /** Reports a camera as the report screen's view model sends it (type 2, Wangfujing, no photo). */
    private void reportCamera(String remark) throws InterruptedException {
        // A new view model each time; submitLiveData starts null and is set once the server
        // answers, TRUE on acceptance.
        AddPoiCameraViewModel report = new AddPoiCameraViewModel(app);
        // The arguments are type 2, the address, latitude and longitude, city code "010", the
        // remark, and null where a photo would go.
        report.addPoiCamera(2, "北京市东城区王府井大街", 39.915, 116.41, "010", remark, null);
        Rider.waitFor(() -> report.submitLiveData.getValue() != null);
        assertEquals(Boolean.TRUE, report.submitLiveData.getValue());
    }

    private static CameraFragment cameraTab(FeedBackMainActivity activity) {
        // Returns null until the first tab's fragment exists, which is why callers check for null
        // before touching its adapter.
        return (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The first row the list shows, once laid out. */
    private static View firstRow(RecyclerView list) {
        // Measure and layout make the RecyclerView create its rows; the list is given a 1080 by
        // 1920 area so at least the first row is placed.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void myUploadsShowMyReportWaitingForReview() throws Exception {
        Rider.signIn(server, "13800260001");
        reportCamera("Speed camera behind the tree");
        // a shop in Shenzhen (not a city of the server's policies) and a check-point, as their report screens send them
        new AddPoiBusinessViewModel(app).addPoiShop("Bay Moto", 22.543, 114.058, "", "深圳市福田区深南大道", "Tyres and chains", null);
        // blockingGet waits for the server's answer, so the check-point exists before the uploads
        // screen loads.
        ServiceLocator.INSTANCE.create(IExploreApiService.class).addScenicspot(new AddScenicspotPointBody(
                "昆明湖", "颐和园", "010", "北京市", "湖边骑行", "1", "", "116.275,39.999")).blockingGet();
        // and a road book, published as the road-book screen sends it
        ServiceLocator.INSTANCE.create(IJalveNorApiService.class).addJalveNor(new AddJalveNorBody(
                String.valueOf(Rider.rideOnServer("Hill climb", 4)), "0:01h", "110101", "010", "北京市东城区", "北京市朝阳区",
                "Western hills", "Steep and green", "40", "10", "0.3Km", "(39.909,116.397),(39.909,116.400),", "", "")).blockingGet();
        // Only the shop call is asynchronous here, so it is the one the test has to wait for on
        // the server.
        Rider.waitFor(() -> server.reports().stream().anyMatch(r -> "Bay Moto".equals(r.get("tittle"))));
        Map<String, Object> shop = server.reports().stream().filter(r -> "Bay Moto".equals(r.get("tittle"))).findFirst().get();
        assertEquals("Tyres and chains", shop.get("detail"));
        // The shop's city code is checked as the server received it, for coordinates outside
        // Beijing.
        assertEquals("0755", shop.get("cityCode"));

        FeedBackMainActivity activity = Robolectric.buildActivity(FeedBackMainActivity.class).setup().get();
        // Exactly one item: the camera tab lists the reported camera and none of the other
        // uploads.
        Rider.waitFor(() -> cameraTab(activity) != null && cameraTab(activity).adapter.getItems().size() == 1);
        ItemFeedbackCameraBinding row = ItemFeedbackCameraBinding.bind(firstRow(cameraTab(activity).binding.recyclerFeedback));
        assertEquals("北京市东城区王府井大街", row.titleText.getText().toString());
        // A newly reported camera reads as waiting for review.
        assertEquals("待审核", row.stateText.getText().toString());

        // Tapping a tab creates its fragment, so the wait polls until tag f1 exists and its
        // adapter holds the check-point.
        Rider.tap(activity.binding.tabs.getTabAt(1).view);
        Rider.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && ((ExplorePointFragment) activity.getSupportFragmentManager().findFragmentByTag("f1")).adapter.getItems().size() == 1);
        ItemFeedbackExplorePointBinding spot = ItemFeedbackExplorePointBinding.bind(firstRow(
                ((ExplorePointFragment) activity.getSupportFragmentManager().findFragmentByTag("f1")).binding.recyclerExplore));
        assertEquals("湖边骑行", spot.contentText.getText().toString());
        assertEquals("待审核", spot.stateText.getText().toString());

        // the published road book is online
        Rider.tap(activity.binding.tabs.getTabAt(2).view);
        Rider.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null
                && ((JalveNorFragment) activity.getSupportFragmentManager().findFragmentByTag("f2")).adapter.getItems().size() == 1);
        ItemFeedbackTrackToJalvenorBinding road = ItemFeedbackTrackToJalvenorBinding.bind(firstRow(
                ((JalveNorFragment) activity.getSupportFragmentManager().findFragmentByTag("f2")).binding.recyclerFeedback));
        // Unlike the other uploads, the road book is expected to be online already rather than
        // under review.
        assertEquals("已上线", road.txtState.getText().toString());

        // Tab 4 holds shops; the tab at index 3 is not checked here.
        Rider.tap(activity.binding.tabs.getTabAt(4).view);
        Rider.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f4") != null
                && ((BusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("f4")).adapter.getItems().size() == 1);
        ItemFeedbackBusinessBinding business = ItemFeedbackBusinessBinding.bind(firstRow(
                ((BusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("f4")).binding.recyclerFeedback));
        assertEquals("Bay Moto", business.titleText.getText().toString());
        assertEquals("待审核", business.stateText.getText().toString());
    }

    @Test
    public void expiredSessionIsToldAndAsksToSignInAgain() throws Exception {
        Rider.signIn(server, "13800260002");
        assertTrue(server.expireToken(UserDataHolder.userDataCache.getToken()));

        FeedBackMainActivity activity = Robolectric.buildActivity(FeedBackMainActivity.class).setup().get();
        // The toast can come before or after the tab fragment is created, so the test waits for
        // both together.
        Rider.waitFor(() -> cameraTab(activity) != null && "Token失效，请重新登录！".equals(Rider.lastToast()));
        // -2 is the status the camera tab's view model holds after the refused request.
        assertEquals(Integer.valueOf(-2), cameraTab(activity).viewModel.statusLiveData.getValue());
        assertTrue(cameraTab(activity).adapter.getItems().isEmpty());

        // the refused session is dropped, so the password sign-in page it opens stays for the rider
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(LoginActivity.class, signIn).setup().get().isFinishing());
    }
}
