/*
 * When a dialog is dismissed, it closes the location-permission guide popup that
 * checkLocationPermission stored on the fragment. The fragment is reached through the given
 * LocationPermissionCallback, and nothing happens if no popup was created.
 */
package com.lorranor.belvinor.bannedMapFragment;

import android.content.DialogInterface;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {

    public final LocationPermissionCallback callback;


    public PermissionDismissListener(LocationPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (callback.fragment.permissionPopup != null) {
            callback.fragment.permissionPopup.dismiss(true);
        }
    }
}
