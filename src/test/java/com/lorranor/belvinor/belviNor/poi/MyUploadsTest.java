package com.lorranor.belvinor.belviNor.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainActivity;
import com.lorranor.belvinor.belviNor.feedback.ui.main.CameraFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;
import com.lorranor.belvinor.databinding.ItemFeedbackCameraBinding;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.UserDataHolder;

/** Job 26: "my uploads" lists the rider's own reports with their review state. */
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
        AddPoiCameraViewModel report = new AddPoiCameraViewModel(app);
        report.addPoiCamera(2, "北京市东城区王府井大街", 39.915, 116.41, "010", remark, null);
        Rider.waitFor(() -> report.submitLiveData.getValue() != null);
        assertEquals(Boolean.TRUE, report.submitLiveData.getValue());
    }

    private static CameraFragment cameraTab(FeedBackMainActivity activity) {
        return (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void myUploadsShowMyReportWaitingForReview() throws Exception {
        Rider.signIn(server, "13800260001");
        reportCamera("Speed camera behind the tree");

        FeedBackMainActivity activity = Robolectric.buildActivity(FeedBackMainActivity.class).setup().get();
        Rider.waitFor(() -> cameraTab(activity) != null && cameraTab(activity).adapter.getItems().size() == 1);
        CameraFragment tab = cameraTab(activity);
        tab.binding.recyclerFeedback.measure(0, 0);
        tab.binding.recyclerFeedback.layout(0, 0, 1080, 1920);
        ItemFeedbackCameraBinding row = ItemFeedbackCameraBinding.bind(tab.binding.recyclerFeedback.getChildAt(0));
        assertEquals("北京市东城区王府井大街", row.titleText.getText().toString());
        assertEquals("待审核", row.stateText.getText().toString());
    }

    @Test
    public void expiredSessionIsToldAndAsksToSignInAgain() throws Exception {
        Rider.signIn(server, "13800260002");
        assertTrue(server.expireToken(UserDataHolder.userDataCache.getToken()));

        FeedBackMainActivity activity = Robolectric.buildActivity(FeedBackMainActivity.class).setup().get();
        Rider.waitFor(() -> cameraTab(activity) != null && "Token失效，请重新登录！".equals(Rider.lastToast()));
        assertEquals(Integer.valueOf(-2), cameraTab(activity).viewModel.statusLiveData.getValue());
        assertTrue(cameraTab(activity).adapter.getItems().isEmpty());
    }
}
