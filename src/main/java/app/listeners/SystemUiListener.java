/*
 * Calls the splash activity's hideSystemUi on every system UI visibility change; the new flags
 * themselves are never inspected.
 */
package app.listeners;

import android.view.View;

import com.lorranor.belvinor.startapp.SplashActivity;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final SplashActivity activity;

    public SystemUiListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        this.activity.hideSystemUi();
    }
}
