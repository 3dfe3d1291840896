package com.lorranor.belvinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.MultiInstanceInvalidationService;

import com.lorranor.api.base.entity.CodeImgEntity;
import com.lorranor.api.service.IJalveNorApiService;
import com.lorranor.api.track.body.TrackCreateBody;
import com.lorranor.api.track.body.TrackUploadPathBody;
import com.lorranor.api.track.entity.TrackPointBean;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;
import com.lorranor.belvinor.user.signIn.SignInViewModel;
import com.lorranor.server.LocalServer;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import network.ServiceLocator;

/**
 * What the tests share: the server stand-in and a fresh process for each test, a polling wait, signing in on the
 * sign-in screen, the latest toast, taps and dialogs, the rider's place and what the photo picker hands back.
 */
public final class Rider {

    /** How long {@link #waitFor} waits: generous, as the whole suite on a loaded machine runs much slower. */
    private static final Duration WAIT_LIMIT = Duration.ofSeconds(20);

    private Rider() {
    }

    /** Starts the server stand-in, binds Room's invalidation service as Android does, and starts as a new process. */
    public static LocalServer start(Application app) {
        LocalServer server = LocalServer.start();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(new Intent()));
        // androidx keeps the first Application it sees in a static AndroidViewModelFactory and hands it to every
        // later AndroidViewModel; one process has one Application, but Robolectric makes one per test, so an
        // earlier test's Application (and its LocationManager) would reach the view models. Start as a new process.
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // ARouter, too, keeps the first Application and opens its routes' pages from it
            Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            routerContext.setAccessible(true);
            routerContext.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("androidx's view-model factory or ARouter changed", e);
        }
        // the OSS client, and the STS token it fetched for the user of then, is also made once per process
        OSSClientUtil.instance = null;
        return server;
    }

    /** Lets the main looper run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls until done, letting the main looper run in between; fails after {@link #WAIT_LIMIT}. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + WAIT_LIMIT.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A tap a while after the last one (the screens ignore double taps). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** Signs in (a new number signs up) by SMS code on the sign-in screen, as AccountAndFavouritesTest does. */
    public static void signIn(LocalServer server, String phone) throws InterruptedException {
        SignInSmsAndPwdActivity activity = Robolectric.buildActivity(SignInSmsAndPwdActivity.class).setup().get();
        SignInViewModel model = activity.mViewModel;
        activity.mBinding.phoneEdit.setText(phone);
        activity.onDebouncedClick(activity.mBinding.sendCodeText);
        waitFor(() -> model.imgCodeLiveData.getValue() != null);
        activity.imgKeyCodeBinding.editImgKeyCode.setText(
                server.kaptchaCode(((CodeImgEntity) model.imgCodeLiveData.getValue()).getVerifyKey()));
        waitFor(() -> server.lastSmsCode(phone) != null);
        activity.mBinding.verifyCodeEdit.setText(server.lastSmsCode(phone));
        activity.mBinding.privacyCheckBox.setChecked(true);
        activity.onDebouncedClick(activity.mBinding.submitVerifyCodeButton);
        waitFor(() -> model.loginLiveData.getValue() != null);
        activity.finish();
    }

    /** The rider agreed to the privacy policy and went through the first run before. */
    public static void agreedAndPastFirstRun(Application app) {
        app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("AGREE_PRIVACY_POLICY_2023", true).putBoolean("isFirstIn", false)
                .putInt("version", 1000).commit();
    }

    /** The text the latest toast shows (the app's toasts carry it in their own view), or null when none was shown. */
    public static String lastToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view == null) return ShadowToast.getTextOfLatestToast();
        TextView message = view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : firstText(view);
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the given one started last, which must be of the expected class. */
    public static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Presses the confirm button of the ConfirmDialogFragment shown under this tag. */
    public static void confirm(FragmentActivity activity, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("dialog " + tag, dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The rider lets the app use the device's location. */
    public static void grantLocationPermissions(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The device last knew the rider here (GPS and network), and the app's process-wide location manager starts over. */
    public static void lastKnownLocation(Application app, double latitude, double longitude) {
        grantLocationPermissions(app);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        AMapLocationManager.instance = null; // the process-wide location manager starts over on this device
        AMapLocationManager.getInstance(app);
    }

    /** The device's GPS gives a fix here now, of a rider heading east at 36 km/h; the main looper runs on. */
    public static void gpsFix(Application app, double latitude, double longitude) {
        grantLocationPermissions(app);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setSpeed(10f);
        fix.setBearing(90f);
        fix.setAccuracy(5f);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        idle();
    }

    /** What the photo picker hands back for one chosen photo: a small JPEG. */
    public static ArrayList<LocalMedia> pickedPhoto(Application app, String name) throws IOException {
        File file = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(LocalMedia.generateLocalMedia(app, file.getAbsolutePath()));
        return list;
    }

    /**
     * A ride the signed-in user recorded earlier: created and uploaded as the track service sends it
     * (locations "longitude,latitude"), heading east from Tiananmen, a point every 10 s and ~85 m.
     */
    public static long rideOnServer(String name, int points) {
        IJalveNorApiService api = ServiceLocator.INSTANCE.create(IJalveNorApiService.class);
        long id = api.createTrack(new TrackCreateBody(name)).blockingGet().getData();
        List<TrackPointBean> list = new ArrayList<>();
        long t0 = System.currentTimeMillis() - 3_600_000L;
        for (int i = 0; i < points; i++) {
            list.add(new TrackPointBean(String.format(Locale.US, "%.6f,%.6f", 116.397 + 0.001 * i, 39.909),
                    t0 + 10_000L * i, 30f, 90f, 40 + 2 * i, 5f));
        }
        api.trackUploadPath(new TrackUploadPathBody(id, 2, list)).blockingGet();
        return id;
    }
}
