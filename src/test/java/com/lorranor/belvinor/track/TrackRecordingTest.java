/*
 * Records a ride while navigating and checks where its points end up. The test builds and starts
 * TrackService, binds it to the navigation screen by handing Robolectric its binder, and feeds it
 * simulated GPS fixes. Ending navigation either uploads the points, or, after the network is
 * reported lost, writes them to Room. A later home start launches the service again, and it sends
 * the cached points. DeviceNetwork replaces ConnectivityManager so the app sees a network as soon
 * as it registers, and the default locale is saved and restored around each test.
 */
package com.lorranor.belvinor.track;

import static com.lorranor.belvinor.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.lorranor.api.service.IJalveNorApiService;
import com.lorranor.api.track.entity.TrackPointBean;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.track.service.TrackService;
import com.lorranor.db.AppDatabase;
import com.lorranor.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import network.ServiceLocator;

/** A ride is recorded while navigating, uploaded when it ends, or cached offline and sent on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrackRecordingTest.DeviceNetwork.class)
public class TrackRecordingTest {

    /** The device is online: like Android, a network callback hears of the current network once registered. */
    @Implements(ConnectivityManager.class)
    public static class DeviceNetwork extends ShadowConnectivityManager {
        /**
         * One shared network instance, so the loss reported later is of the very network the
         * callbacks were told about.
         */
        static final Network WIFI = ShadowNetwork.newInstance(100);

        @Implementation
        @Override
        protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
            // Calling super keeps the callback registered, so getNetworkCallbacks can return it
            // later for onLost.
            super.registerNetworkCallback(request, callback);
            // Announcing the network at once means code waiting for onAvailable sees the device
            // online with no further step.
            callback.onAvailable(WIFI);
        }
    }

    private LocalServer server;
    private Application app;
    private IJalveNorApiService api;
    private Locale locale;

    @Before
    public void setUp() {
        // Saved so tearDown can put it back after a test changes it.
        locale = Locale.getDefault();
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
        api = ServiceLocator.INSTANCE.create(IJalveNorApiService.class);
        Rider.grantLocationPermissions(app);
        Rider.agreedAndPastFirstRun(app);
    }

    /** Starts navigation as the home map does, with the track service the screen starts and binds. */
    private NormalNaviActivity startNavigation(ServiceController<TrackService> service) throws Exception {
        // A drive route east along latitude 39.909, from longitude 116.397 to 116.460, is
        // calculated before the navigation screen opens.
        AMapNavi.getInstance(app).calculateDriveRoute(Collections.singletonList(new NaviLatLng(39.909, 116.397)),
                Collections.singletonList(new NaviLatLng(39.909, 116.460)), null, 0);
        // Binding to TrackService yields the binder of the service the test built, so the screen
        // and the test share one service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackService.class),
                service.get().onBind(new Intent()));
        Intent intent = new Intent(app, NormalNaviActivity.class)
                .putExtra("args_start_name", "天安门").putExtra("args_end_name", "国贸");
        NormalNaviActivity navi = Robolectric.buildActivity(NormalNaviActivity.class, intent).setup().get();
        // The screen must start the service as well as bind it.
        assertEquals(TrackService.class.getName(), shadowOf(navi).getNextStartedService().getComponent().getClassName());
        waitFor(() -> navi.trackService != null && navi.trackService.trackId != null);
        // the periodic upload has made its first pass (nothing to send yet) and sleeps
        waitFor(() -> navi.trackService.trackingThread != null
                && navi.trackService.trackingThread.getState() == Thread.State.TIMED_WAITING);
        return navi;
    }

    /** Rides east at 36 km/h: a GPS fix every 10 s, ~85 m apart. */
    private void ride(int fixes) {
        // Each fix moves 0.001 degree of longitude and 10 s of time. At latitude 39.909 that step
        // is about 0.001 × 111.3 km × cos 39.9°, roughly 85 m.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        long now = System.currentTimeMillis();
        for (int i = 0; i < fixes; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.909);
            fix.setLongitude(116.397 + 0.001 * i);
            fix.setTime(now + 10_000L * i);
            // Elapsed realtime follows the same 10 s steps, turned from milliseconds into
            // nanoseconds by multiplying by 1,000,000.
            fix.setElapsedRealtimeNanos((SystemClock.elapsedRealtime() + 10_000L * i) * 1_000_000L);
            fix.setSpeed(10f);
            fix.setBearing(90f);
            fix.setAltitude(44);
            fix.setAccuracy(5f);
            shadowOf(lm).simulateLocation(fix);
            // Idling after each fix delivers it to the listeners before the next one is simulated,
            // which keeps the fixes in order.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<TrackPointBean> serverPoints(long trackId) {
        // Blocks for the points the server has stored for that track, which is what the assertions
        // treat as uploaded.
        return api.getTrackDetailNew(trackId).blockingGet().getData().getItems();
    }

    @After
    public void tearDown() {
        // Restores the saved default locale so the German setting does not carry into later tests.
        Locale.setDefault(locale);
    }

    @Test
    public void navigationRecordsTheRideAndUploadsItWhenStopped() throws Exception {
        // the rider's phone is set to German (decimal comma)
        Locale.setDefault(Locale.GERMANY);
        Rider.signIn(server, "13800310017");
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create().startCommand(0, 1);
        NormalNaviActivity navi = startNavigation(service);
        long trackId = navi.trackService.trackId;

        // Nine fixes must leave eight points queued before anything is sent.
        ride(9);
        assertEquals(8, service.get().cacheManager.pendingPoints.size());
        // Ending navigation while online sets off the upload of the queued points.
        navi.onNaviCancel();
        waitFor(() -> serverPoints(trackId).size() == 8);
        // the first fix is the start; each later one is a point, written "longitude,latitude"
        assertEquals("116.398000,39.909000", serverPoints(trackId).get(0).getLocation());

        // two seconds on, the screen asks for the new track and opens its detail
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> shadowOf(navi).peekNextStartedActivity() != null);
        Intent detail = shadowOf(navi).getNextStartedActivity();
        assertEquals(TrackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(trackId, detail.getLongExtra("id", -1));
        service.destroy();
    }

    @Test
    public void rideEndedOfflineIsCachedAndSentOnTheNextStart() throws Exception {
        // A separate account keeps this ride's track apart from the other case's.
        Rider.signIn(server, "13800310117");
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create().startCommand(0, 1);
        NormalNaviActivity navi = startNavigation(service);
        long trackId = navi.trackService.trackId;
        ride(9);
        assertEquals(8, service.get().cacheManager.pendingPoints.size());

        // the network goes before the ride ends: the points go to the local cache
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback is told the shared WIFI network is gone.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(DeviceNetwork.WIFI);
        }
        navi.onNaviCancel();
        AppDatabase db = AppDatabase.getDatabase(app);
        // All eight points must reach the local table while none reaches the server.
        waitFor(() -> db.trackPointDao().queryPointsByTrackId(trackId).size() == 8);
        assertEquals(0, serverPoints(trackId).size());
        service.destroy();

        // next start of the app, online: home starts the service, which sends the cached points
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Home must start TrackService on its own, and that intent is then used to start a fresh
        // service.
        Intent start = shadowOf(home).getNextStartedService();
        assertNotNull(start);
        assertEquals(TrackService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(TrackService.class, start).create().startCommand(0, 2);
        // The case ends only when the server holds all eight points and the table no longer
        // reports any point as not uploaded.
        waitFor(() -> serverPoints(trackId).size() == 8 && !db.trackPointDao().hasUnuploadedPoints());
    }
}
