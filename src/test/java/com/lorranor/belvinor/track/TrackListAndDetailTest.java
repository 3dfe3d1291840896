/*
 * Checks the track list and detail screens against one ride the local server holds, and checks the
 * list's paging. The list's totals and first row are read after it loads. A tap on that row starts
 * the detail for a result with the track's id, and the detail's figures and map line are compared
 * with the ride. Its share button must put a share sheet holding a bitmap on screen. A second case
 * stores twelve rides and checks that a load-more takes the list from ten items to twelve.
 */
package com.lorranor.belvinor.track;

import static com.lorranor.belvinor.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.databinding.ItemTrackBinding;
import com.lorranor.belvinor.share.WXShareImageDialogFragment;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.track.main.TrackListActivity;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.track.adapters.TrackViewHolder;

/** The Me tab's track list, a track's detail (map line, figures, elevation) and its share image. */
@RunWith(RobolectricTestRunner.class)
public class TrackListAndDetailTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    @Test
    public void listOpensTrackDetailWhichSharesAnImage() throws Exception {
        Rider.signIn(server, "13800310018");
        // The returned id is what the list must pass to the detail.
        long id = Rider.rideOnServer("Lakeside loop", 8);

        // the list with its overview
        TrackListActivity list = Robolectric.buildActivity(TrackListActivity.class).setup().get();
        waitFor(() -> list.adapter.getItems().size() == 1);
        // totalAmount counts the rider's rides, one here.
        assertEquals("1", list.binding.totalAmount.getText().toString());
        assertEquals("0.6", list.binding.totalDistance.getText().toString());
        assertEquals("0:01", list.binding.totalTime.getText().toString()); // 70 s: hours, then minutes in two digits

        // a tap opens the detail of that track
        RecyclerView recycler = list.binding.recyclerTrack;
        // Measuring and laying out at 1080 by 1920 creates the row view holders, which do not
        // exist before layout.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        // the row shows where the ride started and ended, after the city
        ItemTrackBinding row = ((TrackViewHolder) recycler.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("东城区东长安街天安门", row.startAddress.getText().toString());
        assertEquals("东城区", row.endAddress.getText().toString());
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list starts the detail for a result, so the intent is read from
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(TrackDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getLongExtra("id", -1));

        TrackDetailActivity detail = Robolectric.buildActivity(TrackDetailActivity.class, open).setup().get();
        // detailState is filled asynchronously; a non-null value means the detail has loaded.
        waitFor(() -> detail.viewModel.detailState.getValue() != null);
        assertEquals("0.6Km", detail.binding.distanceText.getText().toString());
        assertEquals("东城区东长安街天安门", detail.binding.startAddressText.getText().toString());
        assertEquals("54.0 m", detail.binding.trackHeightMaxText.getText().toString());
        // 600 m over 70 s is about 8.57 m/s, and 8.57 times 3.6 is about 30.9 km/h, shown rounded
        // as 31.
        assertEquals("31Km/h", detail.binding.avgSpeedText.getText().toString()); // ~600 m in 70 s
        // The detail state holds the drawn line, one point per stored point, eight for this ride.
        List<?> line = (List<?>) detail.viewModel.detailState.getValue();
        assertEquals(8, line.size());
        // the line is drawn where the ride was: the points are stored as "longitude,latitude"
        LatLng first = (LatLng) line.get(0);
        assertEquals(39.909, first.latitude, 1e-6);
        assertEquals(116.397, first.longitude, 1e-6);

        // share: the map shot with the figures goes to the WeChat share sheet
        detail.onDebouncedClick(detail.binding.shareButton);
        // 300 ms of main-looper time is run first, then the sheet is polled for by its tag,
        // because the share image has to be made before the sheet can be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("WXShareImageDialogFragment") != null);
        WXShareImageDialogFragment sheet = (WXShareImageDialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("WXShareImageDialogFragment");
        // The sheet must have been handed the image under shareBitmap, the key the sheet reads.
        assertNotNull(sheet.requireArguments().getParcelable("shareBitmap"));
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        Rider.signIn(server, "13800310029");
        // Twelve rides give more than one page when the list first shows ten.
        for (int i = 0; i < 12; i++) Rider.rideOnServer("Ride " + i, 2);
        TrackListActivity list = Robolectric.buildActivity(TrackListActivity.class).setup().get();
        waitFor(() -> list.adapter.getItems().size() == 10);
        // autoLoadMore must report that it started a load; one second of idling then lets the next
        // page arrive, and all twelve must be listed.
        assertTrue(list.binding.refreshLayout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list.adapter.getItems().size() == 12);
    }
}
