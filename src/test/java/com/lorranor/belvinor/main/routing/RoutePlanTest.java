package com.lorranor.belvinor.main.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectListViewModel;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.MapNaviParamsFragment;
import com.lorranor.belvinor.main.ui.home.MotuRouteExperienceFragmentDialog;
import com.lorranor.belvinor.main.ui.home.MotuRouteResultFragmentDialog;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.navi.SettingHobbyDialog;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.db.UserDataHolder;

/**
 * From a place card plan a normal route, reverse it, add and delete waypoints on the map, set the route
 * preference, switch to the smart (avoid) route on a free trial, and collect the route.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
        Rider.lastKnownLocation(app, 39.9834, 116.3168); // Zhongguancun, north-west of the 2nd-ring ban area
    }

    @After
    public void tearDown() {
        UserDataHolder.userDataCache.clearUserData();
        GeneralCacheHolder.setStrategyCode(13); // the preference's first-run value
    }

    /** A long-press on the map, then "go" on the place's card: a normal route from the rider's position. */
    private static void planTo(HomeFragment home, LatLng place) throws InterruptedException {
        home.onMapLongClick(place);
        Rider.waitFor(() -> home.poiInfoFragment != null && home.poiInfoFragment.binding != null);
        Rider.tap(home.poiInfoFragment.binding.goNaviButton);
        Rider.waitFor(() -> home.routeInfoAdapter.getItemCount() > 0);
    }

    /** A rider's tap on the smart-route switch: its listener acts only on changes made while it is pressed. */
    private static void pressSmartSwitch(HomeFragment home) {
        home.binding.switchNaviDefaultAndMotu.setPressed(true);
        Rider.tap(home.binding.switchNaviDefaultAndMotu);
        home.binding.switchNaviDefaultAndMotu.setPressed(false);
    }

    @Test
    public void signedOutSmartSwitchAndRouteHeartAskForSignIn() throws Exception {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        planTo(home, new LatLng(39.908491, 116.459425));

        pressSmartSwitch(home);
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.binding.switchNaviDefaultAndMotu.isChecked());

        Rider.tap(home.binding.checkedFavorite);
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.binding.checkedFavorite.isChecked());

        // back closes the route, then the place card
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNull(home.naviParamsFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNull(home.poiInfoFragment);
    }

    @Test
    public void planNormalThenSmartRouteOnTrialAndCollectIt() throws Exception {
        Rider.signIn(server, "13800138201");
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;

        // long-press a place on the map, then "go" on its card: a normal route from my position
        home.onMapLongClick(new LatLng(39.908491, 116.459425));
        Rider.waitFor(() -> home.poiInfoFragment != null && home.poiInfoFragment.binding != null);
        String place = home.poiInfoFragment.binding.nameText.getText().toString();
        Rider.tap(home.poiInfoFragment.binding.goNaviButton);
        Rider.waitFor(() -> home.routeInfoAdapter.getItemCount() > 0);
        assertEquals("我的位置", home.naviParamsFragment.binding.startText.getText().toString());
        assertEquals(place, home.naviParamsFragment.binding.endText.getText().toString());

        // the route preference "shortest" is kept and the route is calculated again
        Rider.tap(home.binding.layoutNaviStrategy);
        SettingHobbyDialog hobby = home.hobbyDialog;
        Rider.tap(hobby.binding.singleShortest);
        assertTrue(hobby.binding.singleShortest.isSelected());
        hobby.dismiss();
        Rider.waitFor(() -> home.routeInfoAdapter.getItemCount() > 0);
        assertEquals(2, GeneralCacheHolder.getStrategyCode());

        // the smart switch: the route crosses a ban area, so it is planned again, here on a free trial
        pressSmartSwitch(home);
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("MotuRouteExperienceFragmentDialog") != null);
        MotuRouteExperienceFragmentDialog trial = (MotuRouteExperienceFragmentDialog)
                home.getChildFragmentManager().findFragmentByTag("MotuRouteExperienceFragmentDialog");
        assertEquals(3, trial.freeTrialCount);
        Rider.tap(trial.binding.btnNext);
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog") != null);
        MotuRouteResultFragmentDialog result = (MotuRouteResultFragmentDialog)
                home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog");
        assertTrue("the avoid route goes round the ban area", result.success);
        assertEquals("避让路线", home.routeInfoAdapter.getItem(0).name);
        assertEquals(2, ((Number) server.account("13800138201").get("expCount")).intValue());

        // the heart on the route sheet stores the route as a favourite
        Rider.tap(home.binding.checkedFavorite);
        Rider.waitFor(() -> "收藏成功".equals(Rider.lastToast()));
        RouteCollectListViewModel routes = new RouteCollectListViewModel(app);
        routes.loadRoutes();
        Rider.waitFor(() -> routes.routeList.getValue() != null && !routes.routeList.getValue().isEmpty());
        List<CollectListItemResult> list = routes.routeList.getValue();
        assertEquals(place, list.get(0).getEndName());
        assertEquals(2, list.get(0).getType()); // the route preference goes with it
        assertEquals("116.3168,39.9834", list.get(0).getStartPos());
    }

    @Test
    public void failedSmartRouteOffersCruise() throws Exception {
        Rider.signIn(server, "13800138202");
        UserDataHolder.userDataCache.setVip(true); // a paid member, set by the test itself
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;

        // Tiananmen lies inside the 2nd-ring ban area: no avoid route reaches it
        planTo(home, new LatLng(39.9088, 116.3975));
        pressSmartSwitch(home);
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog") != null);
        MotuRouteResultFragmentDialog result = (MotuRouteResultFragmentDialog)
                home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog");
        assertFalse(result.success);

        // "自动巡航" on the failed result starts cruise mode
        Rider.tap(result.binding.btnAimless);
        Rider.started(activity, MapMotuCruiseActivity.class);
    }

    @Test
    public void reverseButtonPlansFromThePlaceBackToMe() throws Exception {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        planTo(home, new LatLng(39.908491, 116.459425));
        MapNaviParamsFragment params = home.naviParamsFragment;
        String place = params.binding.endText.getText().toString();
        LatLonPoint placePoint = params.getEndPoint();

        // a while later (my position is looked up again at most every 5 s) the rider taps "reverse":
        // the place becomes the start, my position the destination
        Thread.sleep(5_000);
        Rider.tap(params.binding.reversalButton);
        Rider.waitFor(() -> home.routeInfoAdapter.getItemCount() > 0);
        assertEquals(place, params.binding.startText.getText().toString());
        assertEquals("我的位置", params.binding.endText.getText().toString());
        assertEquals(placePoint.getLatitude(), params.getStartPoint().getLatitude(), 1e-6);
        assertEquals(placePoint.getLongitude(), params.getStartPoint().getLongitude(), 1e-6);
    }

    @Test
    public void waypointsLongPressedOnTheMapAndOneDeletedShowInTheWayLine() throws Exception {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        planTo(home, new LatLng(39.908491, 116.459425));
        TextView wayText = home.naviParamsFragment.binding.wayText;

        // with a route shown, a long-press on the map adds a waypoint and plans through it
        home.onMapLongClick(new LatLng(39.95, 116.40));
        Rider.waitFor(() -> home.wayPointMarkers.size() == 1);
        assertEquals("途经点1", wayText.getText().toString());
        home.onMapLongClick(new LatLng(39.93, 116.43));
        Rider.waitFor(() -> home.wayPointMarkers.size() == 2);
        assertEquals("途经2地：途经点1、途经点2、", wayText.getText().toString());

        // a tap on the first waypoint's marker offers to delete it; the line then names the one left
        home.belviNorFragment.onMarkerClick(home.wayPointMarkers.get(0));
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("HomeDeleteWayMarkerConfirmDialog") != null);
        Rider.tap(((CommonResBottomSheetDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag("HomeDeleteWayMarkerConfirmDialog")).content.findViewById(R.id.btn_dialog_delete));
        Rider.waitFor(() -> home.wayPointMarkers.size() == 1);
        assertEquals("途经点2", wayText.getText().toString());
    }
}
