/*
 * Reports a station that sells both fuel and charging through AddPoiGasChargingStationActivity on
 * the local server. It expects the submitted report to carry the remark and typeNo 2. The map is
 * moved first and the screen's city code awaited, then the fuel radio, the 95 checkbox and the
 * charging radio are tapped, and a photo is handed in before submitting.
 */
package com.lorranor.belvinor.belviNor.poi;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiGasChargingStationActivity;
import com.lorranor.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.poi.picker.GasPickerCallback;

/** Reporting a station from the Share tab that sells fuel and charges too. */
@RunWith(RobolectricTestRunner.class)
public class ReportGasStationTest {

    @Test
    public void stationWithFuelAndChargingIsReportedAsSellingFuel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server is a local variable because this class has one test and no setUp.
        LocalServer server = Rider.start(app);
        Rider.signIn(server, "13800230101");
        AddPoiGasChargingStationActivity activity = Robolectric.buildActivity(AddPoiGasChargingStationActivity.class).setup().get();
        activity.mapFragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9087, 116.3975), 16f));
        // The screen's city field holds the code, and submitting before it resolves would send no
        // city.
        Rider.waitFor(() -> "010".equals(activity.city));

        // fuel: yes (95#), charging: yes, a note and a photo
        Rider.tap(activity.binding.radioBtnGas);
        // Tapped after the fuel radio, which the fuel grades depend on.
        Rider.tap(activity.binding.checkBoxGas95);
        Rider.tap(activity.binding.radioBtnCharging);
        activity.binding.edtRemark.setText("Fuel and two chargers");
        new GasPickerCallback(activity).onResult(Rider.pickedPhoto(app, "station"));

        int before = server.reports().size();
        activity.onDebouncedClick(activity.binding.btnSubmit);
        Rider.waitFor(() -> server.reports().size() > before);
        Map<String, Object> report = server.reports().get(server.reports().size() - 1);
        assertEquals("Fuel and two chargers", report.get("remark"));
        // With both fuel and charging on, the report carries the fuel type number 2 and not a
        // charging one.
        assertEquals(2, report.get("typeNo")); // sells fuel
    }
}
