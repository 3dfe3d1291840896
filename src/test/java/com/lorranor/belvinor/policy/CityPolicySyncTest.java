/*
 * Adds the map fragment to a bare host the way start-up does and waits until the Room city-policy
 * table holds the Beijing row. It then checks that row's name and content, and the policy version
 * kept in MMKV. Consent and first run are marked as done before each test.
 */
package com.lorranor.belvinor.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.policy.model.CityPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The map screen checks the policy version, fetches an STS token, downloads the policy file and stores it in Room. */
@RunWith(RobolectricTestRunner.class)
public class CityPolicySyncTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
    }

    /**
     * Scans every stored policy for city id 010 and returns null when there is none. This lets it
     * be polled both before and after the sync has written.
     */
    private CityPolicy beijing() {
        List<CityPolicy> all = AppDatabase.getDatabase(app).cityPolicyDao().getAll();
        for (CityPolicy p : all) {
            if ("010".equals(p.cityId)) return p;
        }
        return null;
    }

    @Test
    public void homeScreenStoresTheServersCityPolicies() throws Exception {
        // the map screen as the app shows it on start-up (no arguments: it loads the initial data itself)
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its start-up, and the sync it sets
        // off, begins before the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BelviNorFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is polled for until it appears rather than read once, because the sync completes
        // asynchronously.
        Rider.waitFor(() -> beijing() != null);
        CityPolicy policy = beijing();
        assertNotNull("Beijing policy stored in Room", policy);
        assertEquals("北京市", policy.cityName);
        assertTrue(policy.content, policy.content.contains("长安街禁行路段"));
        // The empty default makes a missing CITY_POLICY_VERSION key fail here, so the sync must
        // store the version as well as the rows.
        assertEquals("1", BelviNorDataHolder.handler.mmkv.decodeString("CITY_POLICY_VERSION", ""));
    }
}
