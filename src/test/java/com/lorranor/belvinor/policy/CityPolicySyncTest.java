package com.lorranor.belvinor.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.policy.model.CityPolicy;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 9/31: the map screen checks the policy version, fetches an STS token, downloads the policy file and stores it in Room. */
@RunWith(RobolectricTestRunner.class)
public class CityPolicySyncTest {

    private Application app;

    @Before
    public void setUp() {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(new Intent()));
        app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("AGREE_PRIVACY_POLICY_2023", true).putBoolean("isFirstIn", false)
                .putInt("version", 1000).commit();
    }

    private CityPolicy beijing() {
        List<CityPolicy> all = AppDatabase.getDatabase(app).cityPolicyDao().findAll();
        for (CityPolicy p : all) {
            if ("010".equals(p.cityId)) return p;
        }
        return null;
    }

    @Test
    public void homeScreenStoresTheServersCityPolicies() throws Exception {
        // the map screen as the app shows it on start-up (no arguments: it loads the initial data itself)
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BelviNorFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && beijing() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CityPolicy policy = beijing();
        assertNotNull("Beijing policy stored in Room", policy);
        assertEquals("北京市", policy.cityName);
        assertTrue(policy.content, policy.content.contains("长安街禁行路段"));
        assertEquals("1", BelviNorDataHolder.handler.mmkv.decodeString("CITY_POLICY_VERSION", ""));
    }
}
