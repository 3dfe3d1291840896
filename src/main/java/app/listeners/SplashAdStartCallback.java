/*
 * When the ad SDK reports a successful start, users who are not VIP get a full-screen splash ad;
 * SplashAdListener later posts the activity's jump runnable, keeping the splash up at least two
 * seconds from the reset startTime. For VIP users nothing here changes, so any jump already posted
 * stays.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorranor.ad.ADManagerHandler;
import com.lorranor.ad.SplashViewLoader;
import com.lorranor.belvinor.startapp.SplashActivity;

public final class SplashAdStartCallback implements ADManagerHandler.AdSdkStartCallback {
    public final SplashActivity activity;

    public SplashAdStartCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        SplashActivity activity = this.activity;
        boolean useServer =
                activity.viewModel.userDataCache.isVip();
        // Despite its name, useServer holds the VIP flag, so only non-VIP users reach the ad load.
        if (!useServer) {
            // Cancelling the pending jump first stops the splash leaving mid-load, and resetting
            // startTime makes the two-second minimum count from this load.
            activity.handler.removeCallbacks(activity.jumpRunnable);
            activity.startTime = System.currentTimeMillis();
            FrameLayout splashContainer = activity.binding.splashContainer;
            SplashAdListener listener = new SplashAdListener(activity);

            // The requested image size is the full screen width and height in pixels.
            AdSlot adSlot =
                    new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").setImageAcceptedSize(
                            activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                            activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                            .build();
            // The third argument, 3500, is the load timeout handed to the SDK.
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadSplashAd(adSlot, new SplashViewLoader(listener, splashContainer), 3500);
        }
    }
}
