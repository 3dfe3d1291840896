/*
 * Receives the result of the permission settings page and copies it into the fragment, reached
 * through SettingsClickListener and its LocationPermissionCallback. A denial clears
 * locationGranted, and a grant starts location display and sets the flag. Both outcomes report the
 * new state to the fragment's MapStateListener if one is attached.
 */
package com.lorranor.belvinor.bannedMapFragment;

import com.hjq.permissions.OnPermissionPageCallback;

public final class PermissionPageCallback implements OnPermissionPageCallback {

    public final SettingsClickListener settingsListener;

    public PermissionPageCallback(SettingsClickListener settingsListener) {
        this.settingsListener = settingsListener;
    }


    @Override
    public final void onDenied() {
        OnPermissionPageCallback.super.onDenied();
        settingsListener.callback.fragment.locationGranted = false;

        if (settingsListener.callback.fragment.mapStateListener != null) {
            settingsListener.callback.fragment.mapStateListener.onLocationPermissionChanged(false);
        }
    }

    @Override
    public final void onGranted() {
        int defaultValue = BannedMapFragment.DEFAULT_VALUE;
        // Location display starts before the flag is set, so the host is told only after location
        // has begun.
        settingsListener.callback.fragment.initMyLocation();
        settingsListener.callback.fragment.locationGranted = true;

        if (settingsListener.callback.fragment.mapStateListener != null) {
            settingsListener.callback.fragment.mapStateListener.onLocationPermissionChanged(true);
        }
    }

}
