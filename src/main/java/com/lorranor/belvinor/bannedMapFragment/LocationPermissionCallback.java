/*
 * Reacts to the result of a location permission request for a BannedMapFragment. On grant it
 * starts the fragment's location display, records the result and closes its permission popup. On
 * permanent denial it explains the impact in a dialog that leads to the system settings. Either
 * way the map state listener, when set, learns the outcome.
 */
package com.lorranor.belvinor.bannedMapFragment;

import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 定位权限回调
 */
public final class LocationPermissionCallback implements OnPermissionCallback {
    public final BannedMapFragment fragment;

    public LocationPermissionCallback(BannedMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * initMyLocation runs even when only some permissions were granted, while the popup is
     * dismissed and locationGranted becomes true only when allGranted is true.
     */
    @Override
    public final void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        fragment.initMyLocation();
        fragment.locationGranted = allGranted;
        if (allGranted) {
            if (fragment.permissionPopup != null) {
                fragment.permissionPopup.dismiss(true);
            }
        }
        if (fragment.mapStateListener != null) {
            fragment.mapStateListener.onLocationPermissionChanged(allGranted);
        }
    }

    /**
     * A plain denial only clears locationGranted; the listener call and the non-cancelable dialog
     * are reached only when the user chose not to be asked again.
     */
    @Override
    public final void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        fragment.locationGranted = false;
        if (doNotAskAgain) {
            if (fragment.mapStateListener != null) {
                fragment.mapStateListener.onLocationPermissionChanged(false);
            }
            AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                    .setMessage("    缺少定位权限，会导致无法准确的在地图中显示您当前区域是否有限行区域或道路，且也会影响程序的其他功能。\n" +
                            "    为了您能完整的体验摩途功能，请到系统设置中开启摩途的位置权限。")
                    .setPositiveButton("去开启", new SettingsClickListener(this, permissions))
                    .setNegativeButton("取消", new NoOpDialogClickListener())
                    .setOnDismissListener(new PermissionDismissListener(this))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
