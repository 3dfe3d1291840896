package com.lorranor.belvinor.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.camera.TrafficRegulationsActivity;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;
import com.lorranor.db.belvinor.BelviNorDataHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The home map draws the banned areas and lines and shows the camera, station and shop layers; a tapped marker opens its detail sheet. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapLayersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Rider.start(app);
        Rider.grantLocationPermissions(app);
        // the location manager is a singleton made with an earlier test's application
        AMapLocationManager.instance = null;
    }

    @Test
    public void drawsRestrictionsAndOpensATappedCamerasDetail() throws Exception {
        // the areas of an older map data version were read before; the server has a newer one
        BelviNorDataHolder.handler.entityCache = new ArrayList<>();
        BelviNorDataHolder.handler.mmkv.encode("MOTU_DATA_VERSION", "0");
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BelviNorFragment map = new BelviNorFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();

        // the newly downloaded map data is drawn (no plate bound: every city's): three banned areas and Chang'an street
        Rider.waitFor(() -> !map.polygons.isEmpty() && !map.polylines.isEmpty());
        assertEquals(3, map.polygons.size());
        assertEquals(1, map.polylines.size());

        // the layer sheet: satellite shows no restrictions, the motorbike layer draws them again
        map.onDebouncedClick(map.viewBinding.mapLayersButton);
        shadowOf(Looper.getMainLooper()).idle();
        View layers = ((DialogFragment) map.getChildFragmentManager().findFragmentByTag("BelviNorLayersDialogFragment")).requireView();
        layers.findViewById(R.id.layout_layers_satellit).performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.aMap.getMapType());
        assertTrue(map.polygons.isEmpty());
        layers.findViewById(R.id.layout_layers_motu).performClick();
        assertEquals(AMap.MAP_TYPE_NORMAL, map.aMap.getMapType());
        Rider.waitFor(() -> map.polygons.size() == 3 && map.polylines.size() == 1);

        // the eye layer shows the cameras around the map centre (Beijing)
        map.onDebouncedClick(map.viewBinding.poiCamerasCheckbox);
        assertTrue(map.viewBinding.poiCamerasCheckbox.isChecked());
        Rider.waitFor(() -> map.poiMarkers.size() == 4);
        Marker tiananmen = null;
        for (Marker m : map.poiMarkers) {
            if ("1".equals(((TrafficCamerasPoiResponse) m.getObject()).getMemberByString())) tiananmen = m;
        }
        assertNotNull(tiananmen);

        // tapping it opens the sheet with its capture types, address, note and ticket count
        assertTrue(map.onMarkerClick(tiananmen));
        Rider.waitFor(() -> map.getChildFragmentManager().findFragmentByTag("TrafficCameraInfoBottomSheetDialogFragment") != null);
        TrafficCameraInfoBottomSheetDialogFragment sheet = (TrafficCameraInfoBottomSheetDialogFragment)
                map.getChildFragmentManager().findFragmentByTag("TrafficCameraInfoBottomSheetDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长安街天安门东", ((TextView) sheet.requireView().findViewById(R.id.txt_explain_value)).getText().toString());
        assertEquals("闯红灯、超速", ((TextView) sheet.requireView().findViewById(R.id.txt_type_value)).getText().toString());
        assertEquals("北京市东城区东长安街", ((TextView) sheet.requireView().findViewById(R.id.txt_position_value)).getText().toString());
        assertEquals("已抓拍 1人", ((TextView) sheet.requireView().findViewById(R.id.txt_count_value)).getText().toString());
        // its rules page shows the rules of its capture types
        sheet.requireView().findViewById(R.id.txt_laws_label).performClick();
        TrafficRegulationsActivity rules = Robolectric.buildActivity(TrafficRegulationsActivity.class,
                Rider.started(host, TrafficRegulationsActivity.class)).setup().get();
        assertTrue(rules.binding.lawsContentText.getText().toString().startsWith("闯红灯：不按交通信号灯通行"));

        // switching the eye layer off clears the cameras
        map.onDebouncedClick(map.viewBinding.poiCamerasCheckbox);
        assertFalse(map.viewBinding.poiCamerasCheckbox.isChecked());
        assertTrue(map.poiMarkers.isEmpty());
    }

    private static Marker markerOf(BelviNorFragment map, String memberId) {
        for (Marker m : map.poiMarkers) {
            Object o = m.getObject();
            Object poi = o instanceof PoiGasMotuAndMapBean ? ((PoiGasMotuAndMapBean<?>) o).data : o;
            if (poi instanceof MotuPoiMarkerResult && memberId.equals(((MotuPoiMarkerResult) poi).getMemberByString())) return m;
        }
        return null;
    }

    private static String sheetText(BelviNorFragment map, String tag, int id) throws InterruptedException {
        Rider.waitFor(() -> map.getChildFragmentManager().findFragmentByTag(tag) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) map.getChildFragmentManager().findFragmentByTag(tag).requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void stationAndShopLayersOpenTheirDetailSheets() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BelviNorFragment map = new BelviNorFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // the gas layer: its filter sheet (refuel on) searches when closed; a tapped station shows its detail
        map.onDebouncedClick(map.viewBinding.poiGasCheckbox);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) map.getChildFragmentManager().findFragmentByTag("BelviNorLayersGasTabsDialogFragment")).dismiss();
        Rider.waitFor(() -> markerOf(map, "101") != null);
        assertNull("the charging station is filtered out", markerOf(map, "102"));
        map.onMarkerClick(markerOf(map, "101"));
        assertEquals("中石化东四加油站", sheetText(map, "GasStationDetailBottomSheetDialogFragment", R.id.txt_title));
        assertEquals("北京市东城区东四北大街", sheetText(map, "GasStationDetailBottomSheetDialogFragment", R.id.txt_position_value));

        // the shop layer replaces the stations with the shops around; a tapped shop shows its detail
        map.onDebouncedClick(map.viewBinding.poiShopsCheckbox);
        assertFalse(map.viewBinding.poiGasCheckbox.isChecked());
        Rider.waitFor(() -> markerOf(map, "201") != null);
        assertNull(markerOf(map, "101"));
        map.onMarkerClick(markerOf(map, "201"));
        assertEquals("东城摩托维修", sheetText(map, "PoiShopDetailBottomSheetDialogFragment", R.id.txt_title));
    }
}

