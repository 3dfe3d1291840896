package app.listeners;

import com.lorranor.ad.ADManagerHandler;
import com.lorranor.belvinor.startapp.SplashActivity;

public final class SplashAdListener implements ADManagerHandler.ADSplashListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    // Keeps the splash screen up for at least two seconds after the ad load started.
    @Override
    public final void scheduleDismiss() {
        long elapsed = System.currentTimeMillis() - activity.startTime;
        long finalDelay = elapsed > 2000L ? 0L : 2000L - elapsed;
        activity.handler.postDelayed(activity.jumpRunnable, finalDelay);
    }
}
