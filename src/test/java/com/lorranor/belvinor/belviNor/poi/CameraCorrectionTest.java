/*
 * Drives the camera error-correction flow end to end against the LocalServer that setUp starts
 * before each test. The first test follows a tapped map marker to its info sheet, then to the
 * correction activity that the sheet's link starts; it fills the form, submits, and reads back the
 * last correction the server recorded. The second test opens the activity straight from an intent.
 * It checks the screen's own refusal of an empty remark and then the server's refusal of an
 * unknown camera. Both tests count server.corrections() just before submitting, and the second
 * asserts that a refused submission leaves that count unchanged.
 */
package com.lorranor.belvinor.belviNor.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;
import com.lorranor.belvinor.databinding.ActivityCameraErrorCorrectionBinding;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.db.UserDataHolder;
import picture.PictureResultCallback;

/** From a camera's info sheet on the map to its correction screen, a rule photo to OSS, and the correction sent. */
@RunWith(RobolectricTestRunner.class)
public class CameraCorrectionTest {

    /**
     * Reassigned by setUp before each test; the assertions read recorded corrections and stored
     * objects back from it.
     */
    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Rider.start has to run before any Rider.signIn, since signing in is done against the
        // server it returns.
        server = Rider.start(app);
    }

    @Test
    public void correctCameraFromItsInfoSheet() throws Exception {
        // The ruleImg prefix check at the end reads the user id that this sign-in cached in
        // UserDataHolder.
        Rider.signIn(server, "13800240001");

        // the map: tapping camera 2's marker opens its info sheet
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BelviNorFragment map = new BelviNorFragment();
        // commitNow attaches the fragment synchronously, and idling the main looper lets the work
        // it posted run before its map is used.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The marker is added with empty options, because the click handler works from the object
        // set on it, not from its options.
        Marker marker = map.aMap.addMarker(new MarkerOptions());
        // Member "2" in this JSON is the camera id that the sent correction is later expected to
        // carry as eyeId "2".
        marker.setObject(new Gson().fromJson("{\"member\":\"2\",\"memberByString\":\"2\",\"tabType\":[1]}",
                TrafficCamerasPoiResponse.class));
        // The click handler is called directly, without a touch on the map.
        map.onMarkerClick(marker);
        // The sheet is shown asynchronously, so the test polls for its tag and then idles so its
        // view and binding exist before the cast.
        Rider.waitFor(() -> map.getChildFragmentManager().findFragmentByTag("TrafficCameraInfoBottomSheetDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        TrafficCameraInfoBottomSheetDialogFragment sheet = (TrafficCameraInfoBottomSheetDialogFragment)
                map.getChildFragmentManager().findFragmentByTag("TrafficCameraInfoBottomSheetDialogFragment");

        // "wrong?" opens the correction screen for this camera
        sheet.binding.txtErrorCorrection.performClick();
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from that intent at the next step and keeps the extras the sheet put in it.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraErrorCorrectionActivity.class.getName(), started.getComponent().getClassName());
        CameraErrorCorrectionActivity activity = Robolectric.buildActivity(CameraErrorCorrectionActivity.class, started).setup().get();
        ActivityCameraErrorCorrectionBinding binding = activity.binding;

        // the rule is wrong, the camera films live; a photo of the rule; a remark
        binding.ruleErrorRadio.performClick();
        binding.liveRadio.performClick();
        // Hands a picked photo to the callback as the picker would, without the picker UI; the
        // upload that follows is what ruleImg names.
        new PictureResultCallback(activity, binding.addRuleImgButton, 8, false)
                .onResult(Rider.pickedPhoto(app, "rule"));
        binding.remarkEdit.setText("Only weekdays 7-20");
        // The count is taken right before submitting, so the wait below only ends once this
        // submission has been recorded.
        int before = server.corrections().size();
        activity.onDebouncedClick(binding.submitButton);
        Rider.waitFor(() -> server.corrections().size() > before);
        // The screen finishes only after an accepted submission, so this second wait keeps the
        // test from reading a half-done state.
        Rider.waitFor(activity::isFinishing);

        // The newest correction is the last element, and it is the one this test sent.
        Map<String, Object> sent = server.corrections().get(server.corrections().size() - 1);
        assertEquals("2", String.valueOf(sent.get("eyeId")));
        assertEquals("010", sent.get("cityCode"));
        assertEquals("2", sent.get("isAva"));
        assertEquals("2", sent.get("reasonType"));
        assertEquals("Only weekdays 7-20", sent.get("reason"));
        String ruleImg = (String) sent.get("ruleImg");
        assertNotNull("rule photo stored in OSS", server.object(ruleImg));
        // Stored rule photos are keyed under "poi/" followed by the signed-in rider's user id and
        // a slash.
        assertTrue(ruleImg, ruleImg.startsWith("poi/" + ((UserInfoResult) UserDataHolder.userDataCache.getUserInfo()).userId + "/"));
        // startsWith lets the position carry further digits after 39.915,116.41, latitude first.
        assertTrue(((String) sent.get("pos")).startsWith("39.915,116.41"));
    }

    @Test
    public void refusesEmptyRemarkAndShowsTheServersRefusal() throws Exception {
        Rider.signIn(server, "13800240002");
        // The ids and coordinates are passed as string extras; camera 999 is one the server
        // rejects, as the later toast shows.
        Intent intent = new Intent(app, CameraErrorCorrectionActivity.class)
                .putExtra("eyeId", "999").putExtra("latitude", "39.9").putExtra("longitude", "116.4");
        CameraErrorCorrectionActivity activity = Robolectric.buildActivity(CameraErrorCorrectionActivity.class, intent).setup().get();
        ActivityCameraErrorCorrectionBinding binding = activity.binding;
        int before = server.corrections().size();

        binding.invalidRadio.performClick();
        activity.onDebouncedClick(binding.submitButton);
        // The toast is read with no wait, so the empty-remark refusal happens on the device before
        // any request is sent.
        assertEquals("请填写纠偏详细信息", Rider.lastToast());

        binding.remarkEdit.setText("Removed last month");
        activity.onDebouncedClick(binding.submitButton);
        // correctionResult stays null until the server answers; FALSE then marks a refusal, whose
        // message becomes the toast, while the screen stays open and nothing is recorded.
        Rider.waitFor(() -> activity.viewModel.correctionResult.getValue() != null);
        assertEquals(Boolean.FALSE, activity.viewModel.correctionResult.getValue());
        assertEquals("电子眼不存在", Rider.lastToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, server.corrections().size());
    }
}
