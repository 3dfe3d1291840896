/*
 * Checks the update offer that the home screen shows when the local server publishes a newer
 * version, in both its forced and optional forms. It also checks the DownloadManager download that
 * the offer queues and what the app does once that download completes. setUp keeps the server that
 * Rider.start returns, clears FileProvider's static root cache and puts public folders under
 * external storage; tearDown publishes the installed version again. Each test publishes a version,
 * opens home and taps update, and sets whether package installs may be requested. It then calls
 * completeDownload, which writes the APK, marks the request successful and sends the completion
 * broadcast. The activity started afterwards is either the installer or the unknown-sources
 * settings.
 */
package com.lorranor.belvinor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.update.AppUpdateDialogFragment;
import com.lorranor.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The home screen's version check offers a new release, downloads it with DownloadManager, installs it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server is kept so that tests can publish versions and read back the APK bytes it
        // serves.
        server = Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
        // This must run before the test builds any FileProvider URI, or the install URI would be
        // resolved against folders cached from an earlier test.
        forgetFileProviderRoots();
        // public folders under the external storage root, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** FileProvider keeps the folders it read in a static cache, but each test has folders of its own. */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The private static field is read with get(null), and the map is cleared while holding
        // its own monitor.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    @After
    public void tearDown() {
        // This runs even after a failed test, so the next home screen finds nothing newer unless
        // that test publishes it.
        server.publishAppVersion("1.0.0", false); // the installed version again: nothing to offer
    }

    /** Opens the home screen and waits for the update sheet, then taps its update button. */
    private AppUpdateDialogFragment homeOffersUpdateAndDownloads() throws Exception {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(app, HomeMainActivity.class).putExtra("isFirstIn", false)).setup().get();
        // The version check answers asynchronously, so the test waits for the sheet's tag; the
        // idle afterwards lets its view and binding be built before the click.
        Rider.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("HomeAppUpdateDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        AppUpdateDialogFragment dialog = (AppUpdateDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("HomeAppUpdateDialogFragment");
        dialog.binding.updateButton.performClick();
        // After the tap the button shows the in-progress text and is disabled, which is taken as
        // the sign that a download was queued.
        assertEquals("App更新下载中...", dialog.binding.updateButton.getText().toString());
        assertFalse(dialog.binding.updateButton.isEnabled());
        return dialog;
    }

    /** What DownloadManager does when the file is in: marks it done and tells the app. */
    private DownloadManager.Request completeDownload() throws Exception {
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        // Exactly one request must be queued; its id comes from the first row of an unfiltered
        // query and is used to fetch the shadow request.
        assertEquals(1, shadowDm.getRequestCount());
        long id;
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowDm.getRequest(id);
        // The file is written where the request says it should land, holding the bytes the server
        // published under app/ with the same file name.
        File apk = new File(shadowOf(request).getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), server.object("app/" + apk.getName())); // the APK the server published
        // The status is set to successful before the broadcast, so a query made by the app's
        // completion handler sees the download as done.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Earlier started activities are drained, so that the next started activity read after the
        // broadcast is the one triggered by completion.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the home screen started
        }
        // The broadcast carries the id of the queued request; the main looper is then idled so
        // that the app's receiver runs before the test reads the started activity.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    @Test
    public void forcedUpdateCannotBeClosedAndInstallsTheDownload() throws Exception {
        // The second argument marks the release as forced: the sheet then hides its close button
        // and cannot be cancelled.
        server.publishAppVersion("1.1.0", true);
        AppUpdateDialogFragment dialog = homeOffersUpdateAndDownloads();
        assertEquals("1.1.0", dialog.binding.appVersionText.getText().toString());
        assertEquals(View.GONE, dialog.getView().findViewById(com.lorranor.res.R.id.img_btn_close).getVisibility());
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());

        // Install requests are allowed before completion, so the installer itself is expected to
        // start.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        DownloadManager.Request request = completeDownload();
        // The download URL is the server's object endpoint followed by app/ and a file name that
        // contains the version.
        assertEquals(server.ossEndpoint() + "/app/example1.1.0.apk", shadowOf(request).getUri().toString());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("installer started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's provider under a download path, not
        // a file path.
        assertEquals("content://com.lorranor.belvinor.provider/download/example1.1.0.apk", install.getDataString());
    }

    @Test
    public void optionalUpdateCanBeClosedAndInstallAsksForThePermissionFirst() throws Exception {
        server.publishAppVersion("1.2.0", false);
        AppUpdateDialogFragment dialog = homeOffersUpdateAndDownloads();
        assertEquals(View.VISIBLE, dialog.getView().findViewById(com.lorranor.res.R.id.img_btn_close).getVisibility());
        assertTrue(shadowOf(dialog.getDialog()).isCancelable());

        // With install requests not allowed, completion opens the unknown-sources settings for
        // this package instead of the installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        completeDownload();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull("permission settings opened", settings);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
