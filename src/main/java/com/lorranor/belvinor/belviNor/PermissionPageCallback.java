/*
 * Applies the result of the permission settings page to the fragment: it records whether location
 * is enabled and notifies the fragment's listener, if one is set.
 */
package com.lorranor.belvinor.belviNor;

import com.hjq.permissions.OnPermissionPageCallback;

public final class PermissionPageCallback implements OnPermissionPageCallback {

    public final PermissionConfirmListener owner;

    public PermissionPageCallback(PermissionConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied() {
        OnPermissionPageCallback.super.onDenied();
        owner.owner.fragment.locationEnabled = false;
        if (owner.owner.fragment.belviNorListener != null) {
            owner.owner.fragment.belviNorListener.onLocationPermissionChanged(false);
        }
    }

    @Override
    public void onGranted() {
        owner.owner.fragment.locationEnabled = true;
        // startLocation is called before the listener hears of the grant, so location has been
        // started by the time the listener is told.
        owner.owner.fragment.startLocation();
        if (owner.owner.fragment.belviNorListener != null) {
            owner.owner.fragment.belviNorListener.onLocationPermissionChanged(true);
        }
    }
}
