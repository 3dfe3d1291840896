/*
 * When the user confirms the permission dialog, opens the settings page for the stored permissions
 * through XXPermissions; a PermissionPageCallback receives the outcome and updates the fragment's
 * location state.
 */
package com.lorranor.belvinor.belviNor;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;

import java.util.List;

public final class PermissionConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final LocationPermissionCallback owner;
    public final List permissions;

    public PermissionConfirmListener(LocationPermissionCallback owner, List permissions) {
        this.owner = owner;
        this.permissions = permissions;
    }

    @Override
    public void onConfirm() {
        // requireActivity throws if the fragment is no longer attached when the user confirms.
        FragmentActivity activity = owner.fragment.requireActivity();
        PermissionPageCallback callback = new PermissionPageCallback(this);
        XXPermissions.startPermissionActivity(activity, permissions, callback);
    }
}
