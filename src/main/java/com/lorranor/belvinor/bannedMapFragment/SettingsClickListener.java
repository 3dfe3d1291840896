/*
 * Handles the positive button of the location permission dialog by opening the system permission
 * page for the denied permissions, with a PermissionPageCallback that is told when the user
 * returns.
 */
package com.lorranor.belvinor.bannedMapFragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 点击“去开启”后跳转到系统权限设置页
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationPermissionCallback callback;
    public final List permissions;

    public SettingsClickListener(LocationPermissionCallback callback, List permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is tapped.
        FragmentActivity activity = callback.fragment.requireActivity();
        XXPermissions.startPermissionActivity(
                activity,
                permissions,
                new PermissionPageCallback(this)
        );
    }
}
