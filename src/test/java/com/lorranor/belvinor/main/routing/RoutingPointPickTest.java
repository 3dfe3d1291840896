/*
 * Plans a route to a long-pressed map point, then changes the destination in the routing points
 * screen and checks that the home map plans again. Robolectric does not launch the next activity,
 * so the test builds RoutingPoiResultActivity from the captured request intent and hands its
 * result back to the home activity by hand. The first route's length is kept so the final wait can
 * tell the new plan from the old one.
 */
package com.lorranor.belvinor.main.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.main.ui.routing.common.NaviParamsViewHolder;
import com.lorranor.belvinor.main.ui.routing.common.RoutingPoiResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** A route point changed in the routing points screen (RoutingPoiResultActivity) is planned again on the map. */
@RunWith(RobolectricTestRunner.class)
public class RoutingPointPickTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
        // This fix is the start of every route planned here, which is why the start text stays
        // "我的位置" at the end.
        Rider.lastKnownLocation(app, 39.9150, 116.4040);
    }

    @Test
    public void newDestinationPickedInRoutingScreenIsPlanned() throws Exception {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        // A long press on the map opens the place card whose go button plans a route from the
        // current location to this point.
        home.onMapLongClick(new LatLng(39.908491, 116.459425));
        Rider.waitFor(() -> home.poiInfoFragment != null && home.poiInfoFragment.binding != null);
        Rider.tap(home.poiInfoFragment.binding.goNaviButton);
        Rider.waitFor(() -> home.routeInfoAdapter.getItemCount() > 0);
        // Stored so the wait after the new destination can require a different length, not just
        // any route.
        int firstLength = home.routeInfoAdapter.getItem(0).length;

        // tapping the destination opens the routing points screen with start and end
        Rider.tap(home.naviParamsFragment.binding.endText);
        // Both the request intent and its result are needed later, to build the routing screen and
        // to match the result to this request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoutingPoiResultActivity.class.getName(), request.intent.getComponent().getClassName());
        RoutingPoiResultActivity routing = Robolectric.buildActivity(RoutingPoiResultActivity.class, request.intent).setup().get();
        RecyclerView points = routing.binding.paramsRecycler;
        // Scrolling to row 1 and then idling lets the list lay out the destination row, so its
        // view holder exists below.
        points.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Two rows: the start at position 0 and the destination at position 1.
        assertEquals(2, routing.adapter.getItemCount());

        // typing a new destination gives input tips; the picked tip replaces the destination
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen focuses the destination
        // Position 1 is the destination row whose text field is edited.
        NaviParamsViewHolder end = (NaviParamsViewHolder) points.findViewHolderForAdapterPosition(1);
        // Changing the text is what starts the input-tip search; the wait below needs at least one
        // tip to arrive.
        end.binding.editParams.setText("故宫");
        Rider.waitFor(() -> routing.tipAdapter.getItemCount() > 0 && routing.tipAdapter.getItem(0) != null);
        BaseQuickAdapter tips = routing.tipAdapter;
        tips.getOnItemClickListener().onClick(tips, routing.binding.tipRecycler, 0);
        // The tip is replaced only once its looked-up point is set on row 1, so the test waits for
        // that before reading the name and city code.
        Rider.waitFor(() -> routing.adapter.getItem(1).point != null);
        assertEquals("故宫博物院", routing.adapter.getItem(1).text);
        assertEquals("010", routing.adapter.getItem(1).cityCode);

        // "done" hands start and end back; the map plans the new route
        Rider.tap(routing.binding.paramsCompleteButton);
        assertTrue(routing.isFinishing());
        // Delivers the routing screen's result to the home activity with the same request intent,
        // as the system would after finishing.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(routing).getResultIntent());
        // The end text, a route being present and a length unlike the first route's must all hold
        // at once before the new plan counts as done.
        Rider.waitFor(() -> "故宫博物院".equals(home.naviParamsFragment.binding.endText.getText().toString())
                && home.routeInfoAdapter.getItemCount() > 0 && home.routeInfoAdapter.getItem(0).length != firstLength);
        assertEquals("我的位置", home.naviParamsFragment.binding.startText.getText().toString());
        // 39.916345 is the latitude also saved for "故宫博物院" in the search test.
        assertEquals(39.916345, home.naviParamsFragment.getEndPoint().getLatitude(), 1e-6);
    }
}
