/*
 * Runs one-time setup when an AMap finishes loading. The type code given at construction picks the
 * behaviour. Type 0 casts the trigger to a BelviNorFragment and configures its map controls, road
 * layers and deferred work. Any other type casts it to a MotuAimlessActivity, enables searching
 * and queues restriction data loading. The cast is unchecked, so the type and trigger must be
 * paired correctly when the listener is built.
 */
package com.lorranor.belvinor.belviNor;

import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.lorranor.belvinor.aimless.AimlessRestrictionDataRunnable;
import com.lorranor.belvinor.aimless.MotuAimlessActivity;
import com.lorranor.belvinor.aimless.MotuAimlessModel;
import com.lorranor.belvinor.utils.PixelUtil;

import app.listeners.DispatchRunnable;

public final class BelviNorLoadedListener implements AMap.OnMapLoadedListener {
    public final int type;
    public final Object trigger;

    public BelviNorLoadedListener(int type, Object trigger) {
        this.type = type;
        this.trigger = trigger;
    }

    @Override
    public final void onMapLoaded() {
        switch(type) {
            case 0:
                {
                    BelviNorFragment fragment = (BelviNorFragment) trigger;
                    fragment.pendingLocation = true;
                    UiSettings uiSettings = fragment.aMap.getUiSettings();
                    uiSettings.setMyLocationButtonEnabled(false);
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setScaleControlsEnabled(false);
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setLogoBottomMargin(PixelUtil.dpToPx(12.0F));
                    fragment.aMap.setConstructingRoadEnable(true);
                    fragment.aMap.setTrafficEnabled(true);
                    // Both posts go to a Handler on the current thread's Looper. The plate text
                    // update runs after this callback returns, and the DispatchRunnable with code
                    // 3 runs about 800 ms later.
                    new Handler().post(fragment::updatePlateText);
                    new Handler().postDelayed(new DispatchRunnable(3, fragment), 800L);
                    BelviNorFragment.OnMapInteractionListener listener = fragment.mapListener;
                    // The listener is optional; when it is null the loaded event ends here.
                    if (listener != null) {
                        listener.onMapLoaded();
                    }
                    return;
                }
            default:
                {
                    MotuAimlessActivity trigger = (MotuAimlessActivity) this.trigger;
                    int defaultIndex = MotuAimlessActivity.defaultIndex;
                    ((MotuAimlessModel) trigger.viewModel).searchEnabled = true;
                    (new Handler()).post(new AimlessRestrictionDataRunnable(trigger));
                    return;
                }
        }
    }
}
