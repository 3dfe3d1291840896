package com.lorranor.belvinor.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveStepV2;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.navi.data.MotuNaviRouteBinder;
import com.lorranor.belvinor.navi.data.RouteSplitEntity;
import com.lorranor.belvinor.track.service.TrackService;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Turn-by-turn guidance along the planned route from GPS fixes to the destination, and the navigation settings. */
@RunWith(RobolectricTestRunner.class)
public class TurnByTurnNaviTest {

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

    /** The ride recorder the navigation screens start and bind. */
    private void bindTrackService() {
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackService.class),
                service.get().onBind(new Intent()));
    }

    /** The route the home map planned (Tiananmen to ~600 m east), then the screen it starts, with its track service. */
    private NormalNaviActivity startNavigation() throws Exception {
        AMapNavi.getInstance(app).calculateDriveRoute(Collections.singletonList(new NaviLatLng(39.909, 116.397)),
                Collections.singletonList(new NaviLatLng(39.909, 116.404)), null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        bindTrackService();
        Intent intent = new Intent(app, NormalNaviActivity.class)
                .putExtra("args_start_name", "天安门").putExtra("args_end_name", "南河沿");
        NormalNaviActivity navi = Robolectric.buildActivity(NormalNaviActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return navi;
    }

    /** A GPS fix riding east along latitude 39.909 at 36 km/h, two seconds after the last. */
    private void fix(double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Rider.gpsFix(app, 39.909, lng);
    }

    @Test
    public void guidesFromGpsFixesAndEndsAtTheDestination() throws Exception {
        NormalNaviActivity navi = startNavigation();
        Rider.waitFor(() -> Boolean.TRUE.equals(navi.naviViewModel.navigatingLiveData.getValue()));

        // riding east along the route: the screen follows the fixes
        fix(116.399);
        assertNotNull(navi.naviViewModel.locationLiveData.getValue());
        assertEquals(116.399, navi.naviViewModel.locationLiveData.getValue().getCoord().getLongitude(), 1e-6);
        assertFalse(navi.isFinishing());

        // at the destination guidance ends, the whole route is shown, and the screen closes (no ride recorded)
        fix(116.404);
        Rider.waitFor(() -> Boolean.FALSE.equals(navi.naviViewModel.navigatingLiveData.getValue()));
        assertNotNull(navi.naviViewModel.boundsLiveData.getValue());
        Rider.waitFor(navi::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(navi).getResultCode());
    }

    @Test
    public void settingsApplyToTheRunningNavigationAndAreKept() throws Exception {
        NormalNaviActivity navi = startNavigation();
        navi.onNaviSetting();
        shadowOf(Looper.getMainLooper()).idle();
        NaviSettingDialog dialog = (NaviSettingDialog) navi.getSupportFragmentManager().findFragmentByTag("NaviSettingDialog");
        assertNotNull(dialog);

        dialog.binding.nightText.performClick();
        dialog.binding.orientationPortraitText.performClick();
        dialog.binding.northUpText.performClick();
        assertEquals(MapStyle.NIGHT, navi.naviView.getViewOptions().getMapStyle());
        assertEquals(AMap.MAP_TYPE_NIGHT, navi.naviView.getMap().getMapType());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, navi.getRequestedOrientation());
        assertEquals(1, navi.naviView.getNaviMode());
        assertTrue(dialog.binding.nightText.isSelected());

        // the next navigation starts with them
        MMKV mmkv = MMKV.defaultMMKV();
        assertEquals(MapStyle.NIGHT.getValue(), mmkv.decodeInt("navi_day_night_mode", 0));
        NormalNaviActivity next = Robolectric.buildActivity(NormalNaviActivity.class).setup().get();
        assertEquals(MapStyle.NIGHT, next.naviView.getViewOptions().getMapStyle());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, next.getRequestedOrientation());
        assertEquals(1, next.naviView.getNaviMode());
    }

    private static RouteSplitEntity split(LatLonPoint... points) {
        RouteSplitEntity split = new RouteSplitEntity();
        split.splits = Arrays.asList(points);
        return split;
    }

    @Test
    public void smartRouteIsGuidedOneSplitAfterTheOther() throws Exception {
        // the engine the home map planned with (made here with this test's application: view models may hold an earlier one)
        AMapNavi engine = AMapNavi.getInstance(app);
        // the avoid route, cut into parts of way points as HomeViewModel.splitRoutePolyline does
        fix(116.397);
        List<RouteSplitEntity> splits = Arrays.asList(
                split(new LatLonPoint(39.909, 116.399), new LatLonPoint(39.909, 116.401)),
                split(new LatLonPoint(39.909, 116.403)));
        Bundle bundle = new Bundle();
        DriveStepV2 step = new DriveStepV2();
        step.setPolyline(Arrays.asList(new LatLonPoint(39.909, 116.397), new LatLonPoint(39.909, 116.401),
                new LatLonPoint(39.909, 116.405)));
        DrivePathV2 path = new DrivePathV2();
        path.setSteps(Collections.singletonList(step));
        bundle.putBinder("argsMotuRouteBinder", new MotuNaviRouteBinder(splits, path));
        bundle.putParcelable("startLatlng", new NaviLatLng(39.909, 116.397));
        bundle.putParcelable("endLatlng", new NaviLatLng(39.909, 116.405));
        bindTrackService();
        MotuNaviActivity navi = Robolectric.buildActivity(MotuNaviActivity.class,
                new Intent(app, MotuNaviActivity.class).putExtra("naviBundle", bundle)).setup().get();

        // guidance starts on the first part: through its way points to the destination
        Rider.waitFor(() -> Boolean.TRUE.equals(navi.naviViewModel.navigatingLiveData.getValue()));
        // the whole avoid route is drawn from the start to the destination
        assertEquals(new LatLng(39.909, 116.397), navi.routeOverlay.startLatLng);
        assertEquals(new LatLng(39.909, 116.405), navi.routeOverlay.endLatLng);
        assertEquals(2, engine.getNaviPath().getWayPoint().size());
        assertEquals(1, navi.naviViewModel2.splitIndex);

        // at the first part's last way point the next part is planned and guided
        fix(116.399);
        fix(116.401);
        Rider.waitFor(() -> engine.getNaviPath().getWayPoint().size() == 1);
        assertEquals(116.403, engine.getNaviPath().getWayPoint().get(0).getLongitude(), 1e-6);
        assertEquals(2, navi.naviViewModel2.splitIndex);

        fix(116.403);
        fix(116.405);
        Rider.waitFor(() -> Boolean.FALSE.equals(navi.naviViewModel.navigatingLiveData.getValue()));
    }
}

