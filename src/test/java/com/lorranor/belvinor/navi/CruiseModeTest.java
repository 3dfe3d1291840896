package com.lorranor.belvinor.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cruise mode shows the speed, loads the cameras around the rider and warns of the one ahead. */
@RunWith(RobolectricTestRunner.class)
public class CruiseModeTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Rider.start(app);
        Rider.grantLocationPermissions(app);
        // the navigation engine and the location manager are singletons made with an earlier test's application
        AMapNavi.destroy();
        AMapLocationManager.instance = null;
    }

    /** A GPS fix riding east along latitude 39.915 at 36 km/h, two seconds after the last. */
    private void fix(double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Rider.gpsFix(app, 39.915, lng);
    }

    private static String alertedCamera(MapMotuCruiseActivity cruise) {
        for (Marker m : cruise.mapFragment.poiMarkers) {
            if (cruise.alertedMarkers.containsKey(m.getId())) {
                return ((TrafficCamerasPoiResponse) m.getObject()).getMemberByString();
            }
        }
        return null;
    }

    @Test
    public void warnsOfTheCameraAheadWhileRiding() throws Exception {
        fix(116.400);
        MapMotuCruiseActivity cruise = Robolectric.buildActivity(MapMotuCruiseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(cruise.getSupportFragmentManager().findFragmentByTag("MotuAimlessConfirmDialog"));

        // riding east: the speed shows and the cameras of the city around the rider are loaded
        fix(116.400);
        assertEquals("36", cruise.binding.tvSpeed.getText().toString());
        Rider.waitFor(() -> cruise.mapFragment.poiMarkers.size() == 4);
        assertNull(alertedCamera(cruise));

        // ~470 m before the Wangfujing camera (116.4100, 39.9150; banned entry, warned 500 m ahead), straight ahead
        fix(116.4045);
        assertEquals("2", alertedCamera(cruise));
    }
}
