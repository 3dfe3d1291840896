/*
 * Drives the home screen under Robolectric from a signed-in paid member's saved route to the AMap
 * hand-off. The test saves a favourite route through the home view model's collect service and
 * picks it from the Go sheet's favourites list. It then taps the AMap button on the route result
 * dialog and checks the split screen, its tabs and the VIEW intent fired by the first segment.
 * Each step waits on a condition before touching the next screen, and teardown clears the cached
 * user data so the sign-in and member flag do not reach later tests.
 */
package com.lorranor.belvinor.main.routing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.collect.body.AddCollectBody;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectToGoListFragment;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.MotuRouteResultFragmentDialog;
import com.lorranor.belvinor.main.ui.home.RouteSplitToAmapFragment;
import com.lorranor.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import app.db.UserDataHolder;

/** A member hands a planned smart route to the AMap app, one amapuri route per segment. */
@RunWith(RobolectricTestRunner.class)
public class RouteSplitToAmapTest {

    /**
     * Kept from setUp because signing in goes through this local server.
     */
    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
        // Latitude comes first here, while AddCollectBody below takes "longitude,latitude", so the
        // saved route's start "116.3168,39.9834" is this same point.
        Rider.lastKnownLocation(app, 39.9834, 116.3168);
    }

    @After
    public void tearDown() {
        // Without this the signed-in user and the VIP flag set in the test would stay in the
        // shared cache for the next test.
        UserDataHolder.userDataCache.clearUserData();
    }

    @Test
    public void smartRouteIsHandedToTheAmapApp() throws Exception {
        Rider.signIn(server, "13800138401");
        UserDataHolder.userDataCache.setVip(true); // a paid member, set by the test itself
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Runs the main-looper tasks posted while the activity was set up, so homeFragment and its
        // view model are ready to use.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        // blockingFirst holds the test until the server answers, so the favourites list loaded
        // afterwards already holds this route as its only row.
        home.viewModel.repository.collectService.addCollectRoute(new AddCollectBody(13, "中关村",
                "116.3168,39.9834", "颐和园", "116.275461,39.999982", "", "010", "010")).blockingFirst();

        // a smart route planned from a favourite route of the Go sheet
        GoSheetTest.openAvoidNavigation(activity);
        activity.goHistoryFragment.binding.tablayoutTitle.getTabAt(1).select();
        // The first row must be non-null, not just counted, because the click below hands position
        // 0 to the adapter's listener.
        Rider.waitFor(() -> GoSheetTest.favourites(activity) != null && GoSheetTest.favourites(activity).routeAdapter.getItemCount() > 0
                && GoSheetTest.favourites(activity).routeAdapter.getItem(0) != null);
        RouteCollectToGoListFragment list = GoSheetTest.favourites(activity);
        // Lets a second of looper time pass before the row click, as clickItem in the search test
        // does so that a click is not taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseQuickAdapter routes = list.routeAdapter;
        // Calls the adapter's own row listener with position 0, the route saved above, instead of
        // simulating a touch on the recycler.
        routes.getOnItemClickListener().onClick(routes, list.binding.collectRouteRecycler, 0);
        // The result dialog is looked up by tag in the home fragment's child fragment manager, not
        // the activity's.
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog") != null);
        MotuRouteResultFragmentDialog result = (MotuRouteResultFragmentDialog)
                home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog");

        // "AMap app" on the result: the route is split into segments for the AMap app
        Rider.tap(result.binding.btnGoAmapApp);
        // The split screen is placed in the activity's layout_scene_content container, and its
        // binding must exist before any view in it is read.
        Rider.waitFor(() -> split(activity) != null && split(activity).binding != null);
        RouteSplitToAmapFragment split = split(activity);
        assertEquals(View.VISIBLE, activity.mBinding.layoutSceneContent.getVisibility());
        // One saved start-to-end route gives one segment, so both the adapter count and the count
        // text read 1.
        assertEquals(1, split.startAdapter.getItemCount());
        assertEquals("1", split.binding.routeCountText.getText().toString());

        // its two tabs: the car tab shows the car list, the phone tab the segments again
        assertEquals("车机", split.binding.amapTabLayout.getTabAt(1).getText().toString());
        // Tab 1 is the one labelled "车机" just checked; selecting it swaps which of the two
        // recyclers is visible.
        Rider.tap(split.binding.amapTabLayout.getTabAt(1).view);
        assertEquals(View.VISIBLE, split.binding.amapCarRouteRecycler.getVisibility());
        assertEquals(View.GONE, split.binding.amapAppRouteRecycler.getVisibility());
        Rider.tap(split.binding.amapTabLayout.getTabAt(0).view);
        assertEquals(View.VISIBLE, split.binding.amapAppRouteRecycler.getVisibility());

        // the first segment's button opens the AMap app's route plan from start to end
        RecyclerView segments = split.binding.amapAppRouteRecycler;
        // A Robolectric RecyclerView creates no rows until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition(0) would return null.
        segments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        segments.layout(0, 0, 1080, 1920);
        Rider.tap(segments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_go_amap_app));
        // The shadow records the intent the activity started, so no AMap app needs to be
        // installed.
        Intent amap = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, amap.getAction());
        Uri uri = amap.getData();
        assertEquals("amapuri", uri.getScheme());
        // The names are the saved start and end names, and dlat 39.999982 and slon 116.3168 come
        // from splitting the "longitude,latitude" strings saved above, which shows the two parts
        // were read in the right order.
        assertEquals("中关村", uri.getQueryParameter("sname"));
        assertEquals("颐和园", uri.getQueryParameter("dname"));
        assertEquals(39.999982, Double.parseDouble(uri.getQueryParameter("dlat")), 1e-6);
        assertEquals(116.3168, Double.parseDouble(uri.getQueryParameter("slon")), 1e-6);
    }

    /**
     * Returns null when the container is empty or holds another fragment, so it can be polled
     * safely inside waitFor.
     */
    private static RouteSplitToAmapFragment split(HomeMainActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.layout_scene_content);
        return f instanceof RouteSplitToAmapFragment ? (RouteSplitToAmapFragment) f : null;
    }
}
