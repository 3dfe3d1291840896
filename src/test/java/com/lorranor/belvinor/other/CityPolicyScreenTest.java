/*
 * Checks the city policy list reached from the Me tab, its search box and clear icon, and the city
 * found from the platform location. It also checks each city's policy page against policies stored
 * in Room. setUp keeps whatever policies the database holds and replaces them with two cities;
 * tearDown deletes rows and inserts the kept ones again. The list fragment loads the stored
 * policies asynchronously, so the list helper waits for both cities before a test taps anything.
 * The last test taps the located city before that load answers. Each policy page is built from the
 * intent that the list screen started.
 */
package com.lorranor.belvinor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.ui.me.MeHomeFragment;
import com.lorranor.belvinor.policy.CityPolicyContentActivity;
import com.lorranor.belvinor.policy.CityPolicyListFragment;
import com.lorranor.belvinor.policy.PolicyActivity;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.policy.CityPolicyDao;
import com.lorranor.db.policy.model.CityPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Me tab opens the city policy list (Room), searched, by location, and a city's policy page. */
@RunWith(RobolectricTestRunner.class)
public class CityPolicyScreenTest {

    private Application app;
    private List<CityPolicy> saved;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Rider.start(app);
        // the policies as the map screen stores them after a sync (tested in CityPolicySyncTest)
        saved = AppDatabase.getDatabase(app).cityPolicyDao().getAll();
        // The two cities have different server ids, city ids and HTML content, so each later check
        // can tell which policy was opened or shown.
        AppDatabase.getDatabase(app).cityPolicyDao().replaceAll(Arrays.asList(
                policy(9020, "020", "广州市", "<p>全市禁止摩托车通行</p>"),
                policy(9021, "021", "上海市", "<p>外环以内禁止摩托车通行</p>")));
    }

    @After
    public void tearDown() {
        // Room outlives a test: leave the policies the other tests had
        CityPolicyDao dao = AppDatabase.getDatabase(app).cityPolicyDao();
        dao.deleteNotIn(new ArrayList<>());
        // The kept rows are inserted only after the delete, so the restored set is not mixed with
        // this test's two cities.
        dao.insertAll(saved);
    }

    /**
     * Builds a stored policy from its server id, city id, city name and HTML content; no other
     * fields are set.
     */
    private static CityPolicy policy(int id, String cityId, String name, String content) {
        CityPolicy p = new CityPolicy();
        p.serverId = id;
        p.cityId = cityId;
        p.cityName = name;
        p.content = content;
        return p;
    }

    private PolicyActivity openFromMeTab() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeHomeFragment me = new MeHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // The policy entry of the Me tab starts the policy screen, which is then built from the
        // intent it started.
        me.binding.txtItemPolicy.performClick();
        return Robolectric.buildActivity(PolicyActivity.class, Rider.started(host, PolicyActivity.class)).setup().get();
    }

    /**
     * Fails at once if the fragment is not in the layout, then waits until the adapter holds both
     * stored cities, so that later counts start from the full list.
     */
    private static CityPolicyListFragment list(PolicyActivity activity) throws Exception {
        CityPolicyListFragment fragment = (CityPolicyListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.layout_policy_list_fragment);
        assertNotNull("the policy list is shown", fragment);
        Rider.waitFor(() -> fragment.adapter.getItems().size() == 2);
        return fragment;
    }

    @Test
    public void meTabListsPoliciesSearchesAndOpensACity() throws Exception {
        PolicyActivity activity = openFromMeTab();
        CityPolicyListFragment fragment = list(activity);

        // Filtering takes effect on setText: the count is one straight away and the clear icon
        // shows. The recycler's child views appear only after the looper runs for a second.
        fragment.binding.searchCityEditText.setText("上海");
        assertEquals(1, fragment.adapter.getItems().size());
        assertEquals(View.VISIBLE, fragment.binding.clearSearchImage.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView recycler = fragment.binding.policyCityRecycler;
        TextView city = recycler.getChildAt(0).findViewById(R.id.txt_city);
        assertEquals("上海市", city.getText().toString());
        // Tapping the first row starts the policy page with the city id of the matching stored
        // policy, 021 for the second city.
        recycler.getChildAt(0).performClick();
        Intent open = Rider.started(activity, CityPolicyContentActivity.class);
        assertEquals("021", open.getStringExtra("extra_city_id"));

        // Clearing empties the box and brings back both cities.
        fragment.binding.clearSearchImage.performClick();
        assertEquals("", fragment.binding.searchCityEditText.getText().toString());
        assertEquals(2, fragment.adapter.getItems().size());

        CityPolicyContentActivity page = Robolectric.buildActivity(CityPolicyContentActivity.class, open).setup().get();
        // The page hands the stored HTML to loadDataWithBaseURL once its read answers; the data
        // must contain that city's content, and the title shows the city name.
        Rider.waitFor(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("外环以内禁止摩托车通行"));
        assertEquals("上海市", page.titleView.getText().toString());
    }

    @Test
    public void locatedCityOpensItsPolicyAndACityWithoutOneCloses() throws Exception {
        Rider.grantLocationPermissions(app);
        // A network fix is given to the platform LocationManager before the screen starts, and the
        // list is expected to resolve it to the first stored city.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.106414);
        here.setLongitude(113.324553);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        CityPolicyListFragment fragment = list(activity);
        // The location row shows the resolved city name; tapping it opens that city's page with
        // city id 020.
        Rider.waitFor(() -> "当前城市：广州市".equals(fragment.binding.locationCityText.getText().toString()));
        fragment.binding.locationCityLayout.performClick();
        Intent open = Rider.started(activity, CityPolicyContentActivity.class);
        assertEquals("020", open.getStringExtra("extra_city_id"));

        // a city the stored policies do not cover: the page says so and closes
        open.putExtra("extra_city_id", "0991");
        // The intent's city id is changed to one that no stored policy has, so the page shows the
        // no-policy toast and finishes.
        CityPolicyContentActivity page = Robolectric.buildActivity(CityPolicyContentActivity.class, open).setup().get();
        Rider.waitFor(page::isFinishing);
        assertEquals("当前城市无限行政策信息", Rider.lastToast());
    }

    @Test
    public void locatedCityTappedBeforeTheListHasLoadedIsIgnored() throws Exception {
        Rider.grantLocationPermissions(app);
        // the screen is resumed, the main looper has not run, so the stored policies' read has not answered yet
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).create().start().resume().get();
        CityPolicyListFragment fragment = (CityPolicyListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.layout_policy_list_fragment);
        // A null policies field is the not-yet-loaded state; the tap made in that state must start
        // no activity.
        assertNull(fragment.policies);
        fragment.binding.locationCityLayout.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The list still fills with both cities once the looper runs, so the earlier tap was
        // ignored and did not break the later load.
        list(activity);
    }
}
