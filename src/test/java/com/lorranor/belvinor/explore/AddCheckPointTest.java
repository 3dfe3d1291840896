/*
 * Drives the check-point form of AddExploreCheckPointActivity against the local server. The screen
 * helper waits for the server's categories, moves the embedded map and waits for city code "010".
 * The helpers then fill the type through the wheel sheet and hand in a photo. The first test
 * submits a complete form and checks the stored point field by field, including its photo in OSS.
 * The second submits after each missing field, checking the toasts in the order name, type,
 * description, photo, then expires the token so the upload fails. The third leaves the full-screen
 * map before its lookup answers and checks that the form keeps its city.
 */
package com.lorranor.belvinor.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointActivity;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.db.UserDataHolder;
import ui.CheckPointItemClickListener;
import ui.ImagePickerCallback;

/** Adding a check-point from the Share tab: name, type, place on the map, description, photo to OSS. */
@RunWith(RobolectricTestRunner.class)
public class AddCheckPointTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    /** The screen with the server's categories loaded and the map moved to the lake in Beijing's Haidian district. */
    private AddExploreCheckPointActivity screen() throws InterruptedException {
        AddExploreCheckPointActivity activity = Robolectric.buildActivity(AddExploreCheckPointActivity.class).setup().get();
        // The type field can only be filled once typeItems has loaded, which is why every test
        // waits for it first.
        Rider.waitFor(() -> !activity.viewModel.typeItems.isEmpty());
        activity.mapFragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9990, 116.2750), 16f));
        // Despite its name, cityName holds the city code, and later checks compare it with "010".
        Rider.waitFor(() -> "010".equals(activity.cityName));
        return activity;
    }

    /** Picks the first type in the wheel sheet the type field opens. */
    private static void pickFirstType(AddExploreCheckPointActivity activity) {
        activity.onDebouncedClick(activity.binding.txtCategory);
        // Idling the main looper lets the sheet show, so its tag and dialog can be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WheelSelectBottomSheetDialogFragment");
        assertNotNull(sheet);
        // The wheel is confirmed without being turned, so the type it shows first is the one
        // chosen.
        sheet.requireDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The photo picker hands back one photo. */
    private void pickPhoto(AddExploreCheckPointActivity activity) throws Exception {
        // The callback wraps a listener on the activity and delivers the photo the same way the
        // picker would.
        new ImagePickerCallback(new CheckPointItemClickListener(activity)).onResult(Rider.pickedPhoto(app, "spot"));
    }

    @Test
    public void addCheckPointWithPhoto() throws Exception {
        Rider.signIn(server, "13800250001");
        AddExploreCheckPointActivity activity = screen();
        activity.binding.editName.setText("昆明湖");
        pickFirstType(activity);
        assertEquals("自然风光", activity.binding.txtCategory.getText().toString());
        activity.binding.editRemark.setText("湖边骑行");
        pickPhoto(activity);

        int before = server.explorePoints().size();
        activity.onDebouncedClick(activity.binding.btnSubmit);
        Rider.waitFor(() -> activity.viewModel.resultData.getValue() != null);
        assertEquals(Boolean.TRUE, activity.viewModel.resultData.getValue());
        assertEquals("上报成功", Rider.lastToast());

        assertEquals(before + 1, server.explorePoints().size());
        // The new point is appended, so it sits at index before, the old size.
        Map<String, Object> spot = server.explorePoints().get(before);
        assertEquals("昆明湖", spot.get("title"));
        assertEquals("湖边骑行", spot.get("description"));
        assertEquals("010", spot.get("cityCode"));
        // The position is stored longitude first: LatLng(39.9990, 116.2750) becomes
        // "116.275,39.999".
        assertEquals("116.275,39.999", spot.get("pos"));
        assertEquals("自然风光", ((Map<?, ?>) ((List<?>) spot.get("lxVisitScenicspotCategories")).get(0)).get("name"));
        assertEquals(1, spot.get("status")); // waits for review
        List<?> images = (List<?>) spot.get("imageJson");
        assertEquals(1, images.size());
        assertNotNull("photo stored in OSS", server.object(images.get(0).toString().replaceAll("^https?://[^/]+/", "")));
    }

    @Test
    public void refusesIncompleteInputAndStopsWhenTheUploadIsRefused() throws Exception {
        Rider.signIn(server, "13800250002");
        AddExploreCheckPointActivity activity = screen();
        int before = server.explorePoints().size();

        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请填写打卡点名称", Rider.lastToast());
        activity.binding.editName.setText("昆明湖");
        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请选择打卡点类型", Rider.lastToast());
        pickFirstType(activity);
        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请填写打卡点描述信息", Rider.lastToast());
        activity.binding.editRemark.setText("湖边骑行");
        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请上传图片", Rider.lastToast());

        // the rider's token has run out when the photo is to go up
        pickPhoto(activity);
        // The token is expired after the photo is picked, so every local check passes and only the
        // upload can fail.
        server.expireToken(UserDataHolder.userDataCache.getToken());
        // The status must not already be -1, so the wait below can only end on a change caused by
        // this submit.
        assertNotEquals(Integer.valueOf(-1), activity.viewModel.statusLiveData.getValue());
        activity.onDebouncedClick(activity.binding.btnSubmit);
        // the upload's STS token is refused: the screen stops loading as failed, nothing is stored
        Rider.waitFor(() -> Integer.valueOf(-1).equals(activity.viewModel.statusLiveData.getValue()));
        // resultData stays null because the flow stops at the upload and never reaches the request
        // that would set it.
        assertNull(activity.viewModel.resultData.getValue());
        assertEquals(before, server.explorePoints().size());
    }

    @Test
    public void leavingTheFullScreenMapBeforeTheAddressArrivesKeepsTheFormsPlace() throws Exception {
        Rider.signIn(server, "13800250003");
        AddExploreCheckPointActivity activity = screen();
        // a tap on the address opens the map full screen; the rider drags it and presses back before the
        // reverse geocoding of the new centre has answered
        Rider.tap(activity.mapFragment.binding.topPoiAddressLayout);
        MapsSelectionPointFragment picker = (MapsSelectionPointFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map_selection_full_screen);
        // Touches go to the view of the map fragment inside the picker, which is the view that
        // reads drags.
        View map = picker.mapFragment.getChildFragmentManager().findFragmentById(R.id.map).requireView();
        long t = SystemClock.uptimeMillis();
        // A 200 ms drag from x 500 to x 300 at the same height moves the map centre, which starts
        // a new reverse geocoding.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 800, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, 800, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300, 800, 0));
        // Back is pressed at once, without idling, so the lookup for the dragged centre has not
        // answered yet.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Rider.idle();
        // The full-screen picker has been removed, and the form still holds the city it had before
        // the drag.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map_selection_full_screen));
        assertEquals("010", activity.cityName);
    }
}
