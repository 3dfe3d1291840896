/*
 * Robolectric tests that open the home screen on its Explore tab and check what the tab's view
 * model and map markers hold after the local server answers. Each test builds HomeMainActivity
 * with isFirstIn false, idles the main looper, clicks rb_explore and then finds the tab fragment
 * among the activity's fragments. With a GPS fix in Beijing, the labels, the city's points and the
 * first label's marker all arrive. With no location provider, the labels and the first label's
 * marker still arrive, but there are no city points and no city code.
 */
package com.lorranor.belvinor.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.api.explore.response.ExploreLabelResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Explore tab shows the server's labels and the check-points of the rider's city. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The server that Rider.start returns is not kept, because neither test signs a rider in
        // or touches server state.
        Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
    }

    /**
     * Returns the first ExplorePointMainFragment among the activity's own fragments, or null if
     * the tab has not been added, so the caller asserts on the result.
     */
    private static ExplorePointMainFragment exploreTab(HomeMainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExplorePointMainFragment) return (ExplorePointMainFragment) f;
        }
        return null;
    }

    /** The home screen with its Explore tab chosen. */
    private ExplorePointMainFragment openExploreTab() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(app, HomeMainActivity.class).putExtra("isFirstIn", false)).setup().get();
        // Runs the work that setup() posted before the click, so the radio button's handler finds
        // the activity ready.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rb_explore).performClick();
        // Lets the tab switch's fragment transaction commit; without this the lookup below could
        // find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        ExplorePointMainFragment explore = exploreTab(home);
        assertNotNull("explore tab shown", explore);
        return explore;
    }

    @Test
    public void exploreTabShowsLabelsAndTheCitysCheckPoints() throws Exception {
        Rider.gpsFix(app, 39.909, 116.397); // the rider stands in Beijing (Tian'anmen)
        ExplorePointMainFragment explore = openExploreTab();
        ExplorePointViewModel model = explore.viewModel;
        // Both LiveData values are awaited together, since the labels and the city points come
        // from separate requests.
        Rider.waitFor(() -> model.labelsLiveData.getValue() != null && model.pointsLiveData.getValue() != null);

        // the labels become the tabs above the list
        List<ExploreLabelResult> labels = model.labelsLiveData.getValue();
        assertEquals(3, labels.size());
        assertEquals("山路", labels.get(0).getName());
        // The tab layout gets one tab per label, so the three labels from the server give three
        // tabs.
        assertEquals(3, explore.binding.tablayoutLabel.getTabCount());

        // the check-points of the city the rider is in
        List<ExploreItemResult> points = model.pointsLiveData.getValue();
        assertEquals(2, points.size());
        // The location gives city code "010", so every returned point must carry that code.
        for (ExploreItemResult p : points) assertEquals("010", p.getCityCode());

        // the first label's page is loaded and its points are on the map
        Rider.waitFor(() -> explore.pointMarkers.size() == 1);
        assertEquals("盘山公路", explore.pointMarkers.get(2L).getTitle());
        // textPointSize shows the marker count as text, here "1".
        assertEquals("1", explore.binding.textPointSize.getText().toString());
    }

    @Test
    public void withoutALocationTheLabelsAndFirstLabelsPointsStillCome() throws Exception {
        // a device that cannot locate: the tab asks for the labels only
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Removing both the GPS and the network provider leaves the shadow LocationManager with
        // nothing that can give a fix.
        shadowOf(manager).removeProvider(LocationManager.GPS_PROVIDER);
        shadowOf(manager).removeProvider(LocationManager.NETWORK_PROVIDER);
        ExplorePointMainFragment explore = openExploreTab();
        ExplorePointViewModel model = explore.viewModel;
        Rider.waitFor(() -> model.labelsLiveData.getValue() != null);
        assertEquals(3, explore.binding.tablayoutLabel.getTabCount());
        // No location means no city code, so the city's points are never requested and both values
        // stay null.
        assertNull(model.pointsLiveData.getValue());
        assertNull(model.cityCode);
        // The markers still come, because the first label's page is loaded without a city.
        Rider.waitFor(() -> explore.pointMarkers.size() == 1);
        assertEquals("盘山公路", explore.pointMarkers.get(2L).getTitle());
    }
}
