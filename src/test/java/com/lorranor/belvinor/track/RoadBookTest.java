/*
 * Exercises road books end to end against the local server returned by Rider.start. In the first
 * case, a signed-in rider with one uploaded ride picks it from the track picker and is stopped by
 * the title and note checks. The rider then publishes, and the stored road book is read back
 * through the API field by field. In the second case, one rider publishes through the API and
 * another opens the road book from the list and its detail. The route planner built from the
 * go-to-end intent must then hold the road book's end point.
 */
package com.lorranor.belvinor.track;

import static com.lorranor.belvinor.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.api.service.IJalveNorApiService;
import com.lorranor.api.track.body.AddJalveNorBody;
import com.lorranor.api.track.body.JalveNorListBody;
import com.lorranor.api.track.response.JalveNorItemResult;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.feedback.AddFeedbackResultSuccessActivity;
import com.lorranor.belvinor.main.RoutingMapActivity;
import com.lorranor.belvinor.track.jalvenor.JalveNorListActivity;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorDetailActivity;
import com.lorranor.belvinor.track.main.TrackListToJalveNorActivity;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import network.ServiceLocator;

/** Jobs 19 and 20: a rider turns a recorded track into a road book and publishes it; another rider browses road books and rides one. */
@RunWith(RobolectricTestRunner.class)
public class RoadBookTest {

    private LocalServer server;
    private Application app;
    private IJalveNorApiService api;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
        // A direct API client, used to read and write road books beside the screens.
        api = ServiceLocator.INSTANCE.create(IJalveNorApiService.class);
    }

    /**
     * Gives the RecyclerView an exact 1080 by 1920 size and lays it out, because view holders
     * exist only after layout. Without that, findViewHolderForAdapterPosition(0) returns null. The
     * first row is then clicked as a tap would.
     */
    private static void tapFirst(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        View item = recycler.findViewHolderForAdapterPosition(0).itemView;
        item.performClick();
    }

    private List<JalveNorItemResult> myRoadBooks() {
        // Reads the signed-in rider's road books and blocks for the answer, so the result reflects
        // the server at the moment of the call.
        return api.getMyJalveNorList(new JalveNorListBody("", "", "10", "1", "")).blockingGet().getData();
    }

    @Test
    public void pickTrackAndPublishItAsRoadBook() throws Exception {
        Rider.signIn(server, "13800310019");
        // The id returned for this ride is the one the picker must pass on and the road book must
        // record.
        long id = Rider.rideOnServer("River road", 8);
        Rider.lastKnownLocation(app, 40.4, 125.0); // the rider is far east, off the map the shot shows

        TrackListToJalveNorActivity pick = Robolectric.buildActivity(TrackListToJalveNorActivity.class).setup().get();
        // The picker loads asynchronously; one item means the single ride above has arrived.
        waitFor(() -> pick.jalveNorAdapter.getItems().size() == 1);
        tapFirst(pick.binding.recyclerTrack);
        Intent open = shadowOf(pick).getNextStartedActivity();
        assertEquals(AddJalvenorActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getLongExtra("id", -1));

        AddJalvenorActivity add = Robolectric.buildActivity(AddJalvenorActivity.class, open).setup().get();
        // Both the track and the upload data must be loaded before submit can build a road book.
        waitFor(() -> add.viewModel.trackItem != null && add.viewModel.uploadLiveData.getValue() != null);

        // a title and a note are both required: nothing is sent without them
        add.onDebouncedClick(add.binding.submitButton);
        assertEquals("轨迹名称不能为空", Rider.lastToast());
        add.binding.nameEdit.setText("Along the river");
        add.onDebouncedClick(add.binding.submitButton);
        assertEquals("轨迹备注不能为空", Rider.lastToast());
        // The server list is read right after the two rejected submits to show that neither
        // reached it.
        assertTrue(myRoadBooks().isEmpty());

        add.binding.remarkEdit.setText("Flat and quiet on Sunday mornings");
        add.onDebouncedClick(add.binding.submitButton);
        // Publishing runs asynchronously; the started success page marks its end.
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(AddFeedbackResultSuccessActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        List<JalveNorItemResult> mine = myRoadBooks();
        assertEquals(1, mine.size());
        JalveNorItemResult road = mine.get(0);
        assertEquals("Along the river", road.getGjTitle());
        // gjId carries the picked ride's id as a string.
        assertEquals(String.valueOf(id), road.getGjId());
        assertEquals("0.6Km", road.getMoveNums());
        assertEquals("北京市东城区东长安街天安门", road.getStartPostion());
        // the route is kept as "(lat,lng)," pairs from the ride's own points, the map shot in the bucket
        assertTrue(road.getRoadData(), road.getRoadData().startsWith("(39.909,116.397),"));
        // The image URL must name an object the local server actually holds, so the map shot was
        // uploaded and not only referenced.
        assertTrue(road.getImageUrl(), server.object(road.getImageUrl()) != null);
    }

    @Test
    public void browseRoadBooksOfOthersAndRideOne() throws Exception {
        // another rider published a road book
        Rider.signIn(server, "13800310020");
        long id = Rider.rideOnServer("Hill climb", 4);
        // The route string lists four (lat,lng) pairs, each followed by a comma. Its last pair,
        // (39.909,116.400), is the end point expected in the ride intent below.
        api.addJalveNor(new AddJalveNorBody(String.valueOf(id), "0:01h", "110101", "010", "北京市东城区", "北京市朝阳区",
                "Western hills", "Steep and green", "40", "10", "0.3Km",
                "(39.909,116.397),(39.909,116.398),(39.909,116.399),(39.909,116.400),", "", "")).blockingGet();

        // A third account browses, so the listed road book belongs to someone else.
        Rider.signIn(server, "13800310021");
        JalveNorListActivity list = Robolectric.buildActivity(JalveNorListActivity.class).setup().get();
        waitFor(() -> !list.adapter.getItems().isEmpty());
        assertEquals("Western hills", ((JalveNorItemResult) list.adapter.getItems().get(0)).getGjTitle());
        tapFirst(list.binding.recyclerJalvenor);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(JalveNorDetailActivity.class.getName(), open.getComponent().getClassName());

        JalveNorDetailActivity detail = Robolectric.buildActivity(JalveNorDetailActivity.class, open).setup().get();
        // destination is set once the detail has loaded; the fields are read only after that.
        waitFor(() -> detail.destination != null);
        assertEquals("Western hills", detail.binding.txtJalvenorTitle.getText().toString());
        // The shown start is the start field 北京市东城区 with its leading city name dropped, giving
        // 东城区.
        assertEquals("东城区", detail.binding.startAddress.getText().toString());
        // Opening the detail must not start another screen on its own.
        assertNull(shadowOf(detail).peekNextStartedActivity());

        // "ride it": the route planner opens with the road book's end point
        detail.onDebouncedClick(detail.binding.btnGoEnd);
        Intent ride = shadowOf(detail).getNextStartedActivity();
        assertEquals(RoutingMapActivity.class.getName(), ride.getComponent().getClassName());
        // These extras match the last route pair above: latitude 39.909, longitude 116.400.
        assertEquals(39.909, ride.getDoubleExtra("EXTRA_END_LATITUDE", 0), 1e-6);
        assertEquals(116.400, ride.getDoubleExtra("EXTRA_END_LONGITUDE", 0), 1e-6);

        // the route planner (the home map) plans from the rider's place to the road book's end
        Rider.gpsFix(app, 39.909, 116.397);
        RoutingMapActivity planner = Robolectric.buildActivity(RoutingMapActivity.class, ride).setup().get();
        // One second of main-looper time lets the planner's posted start-up run before its end
        // params are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> planner.homeFragment.naviParamsFragment != null && planner.homeFragment.naviParamsFragment.endParams != null);
        // The planner's end text must equal the end address the detail showed, and its longitude
        // must be the road book's end.
        assertEquals(detail.binding.endAddress.getText().toString(), planner.homeFragment.naviParamsFragment.endParams.text);
        assertEquals(116.400, planner.homeFragment.naviParamsFragment.endParams.point.getLongitude(), 1e-6);
    }
}
