/*
 * Drives the Share tab's camera report screen against the local server. The screen's toolbar title
 * is checked, then a type is picked from the nested lists, the embedded map is moved until the
 * screen resolves the city code, and a remark and photo are added before submitting. The first
 * test reads the newest report back and checks its fields, its stored photo and the success screen
 * that is started. The second submits again after each missing field, expecting a refusal toast
 * each time in the order type, remark, photo, and finally the server's refusal for a city it has
 * no camera types for.
 */
package com.lorranor.belvinor.belviNor.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.feedback.AddFeedbackResultSuccessActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiCameraActivity;
import com.lorranor.belvinor.databinding.ItemCameraTabsTypeGroupBinding;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.poi.picker.CameraPickerCallback;

/** Reporting an electronic eye from the Share tab: type, place on the map, remark, photo to OSS, then the report. */
@RunWith(RobolectricTestRunner.class)
public class ReportCameraTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    @Test
    public void reportCameraWithPhoto() throws Exception {
        Rider.signIn(server, "13800230001");
        AddPoiCameraActivity activity = Robolectric.buildActivity(AddPoiCameraActivity.class).setup().get();
        // Checking the toolbar title confirms the camera variant of the report screen was built.
        assertEquals("上报电子眼", ((TextView) activity.findViewById(R.id.res_txt_toolbar_title)).getText().toString());

        pickFirstType(activity);
        // The tap on a type sets tabAdapter.selectedTab, and the report's tabId is later compared
        // with that tab's id.
        assertNotNull(activity.tabAdapter.selectedTab);

        // The report is refused until the screen knows a city, so the test waits for city code
        // "010" before going on.
        moveMapTo(activity, 39.9087, 116.3975, "010");

        activity.binding.edtRemark.setText("New camera at the crossing");
        new CameraPickerCallback(activity).onResult(Rider.pickedPhoto(app, "eye"));

        int before = server.reports().size();
        activity.onDebouncedClick(activity.binding.btnSubmit);
        Rider.waitFor(() -> server.reports().size() > before);
        Rider.waitFor(activity::isFinishing);

        Map<String, Object> report = server.reports().get(server.reports().size() - 1);
        assertEquals("New camera at the crossing", report.get("remark"));
        // The id is unboxed to int and boxed back to Integer, so this passes only when the
        // server's map holds tabId as an Integer.
        assertEquals((int) activity.tabAdapter.selectedTab.getId(), report.get("tabId"));
        List<?> images = (List<?>) report.get("imgList");
        assertEquals(1, images.size());
        // The single image entry is an object key on the server, and a non-null lookup proves the
        // photo was uploaded before the report.
        assertNotNull("photo stored in OSS", server.object((String) images.get(0)));
        // The report's title is the address the screen resolved for the map centre, kept in
        // activity.address.
        assertEquals(activity.address, report.get("tittle"));
        assertEquals("010", report.get("cityCode"));
        assertEquals(AddFeedbackResultSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesIncompleteReportAndShowsTheServersRefusal() throws Exception {
        Rider.signIn(server, "13800230002");
        AddPoiCameraActivity activity = Robolectric.buildActivity(AddPoiCameraActivity.class).setup().get();
        // The test waits for the type list to load, so the first refusal is about having no type
        // picked and not about loading.
        Rider.waitFor(() -> activity.tabAdapter.getItemCount() > 0);
        int before = server.reports().size();

        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请选择电子眼类型", Rider.lastToast());
        pickFirstType(activity);
        // Every local check passes after this point, so the final refusal can only come from the
        // server.
        moveMapTo(activity, 30.2741, 120.1551, "0571"); // Hangzhou: the server keeps no camera types there
        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请填写详细描述信息", Rider.lastToast());
        activity.binding.edtRemark.setText("Camera on the bridge");
        activity.onDebouncedClick(activity.binding.btnSubmit);
        assertEquals("请选择图片", Rider.lastToast());

        new CameraPickerCallback(activity).onResult(Rider.pickedPhoto(app, "eye"));
        activity.onDebouncedClick(activity.binding.btnSubmit);
        // submitLiveData stays null until the server answers; FALSE marks the refusal, and the
        // screen neither finishes nor adds a report.
        Rider.waitFor(() -> activity.viewModel.submitLiveData.getValue() != null);
        assertEquals(Boolean.FALSE, activity.viewModel.submitLiveData.getValue());
        assertEquals("该城市暂未开通避让导航", Rider.lastToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, server.reports().size());
    }

    /** Taps the first camera type the screen lists. */
    private static void pickFirstType(AddPoiCameraActivity activity) throws InterruptedException {
        // Camera types sit in a RecyclerView of groups, each holding its own RecyclerView of
        // types, so both lists must be laid out before a type row exists.
        RecyclerView groups = activity.binding.recyclerCameraTab;
        Rider.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        RecyclerView types = ItemCameraTabsTypeGroupBinding.bind(groups.getChildAt(0)).recyclerTabType;
        types.measure(0, 0);
        // The inner list is given 400 pixels of height, enough to lay out at least its first type.
        types.layout(0, 0, 1080, 400);
        types.getChildAt(0).performClick();
    }

    /** Moves the embedded map; the screen hears the address of its centre. */
    private static void moveMapTo(AddPoiCameraActivity activity, double lat, double lng, String cityCode) throws InterruptedException {
        // Moving the map camera triggers the screen's address lookup for the new centre.
        activity.mapFragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16f));
        // activity.city holds a city code such as "010", not a name, and the wait ends once it
        // matches.
        Rider.waitFor(() -> cityCode.equals(activity.city));
    }
}
