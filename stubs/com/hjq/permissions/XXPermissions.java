/* Stand-in for XXPermissions (runtime-permission helper, not served): checks through Android's permission API; requests through a headless fragment that
 * calls requestPermissions and reports onRequestPermissionsResult; the settings page is the system's
 * application-details screen, checked again on return. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        if (isGranted(context, requested.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted(requested, true);
            }
            return;
        }
        if (context instanceof FragmentActivity) {
            PermissionFragment.request((FragmentActivity) context, requested, callback);
            return;
        }
        // No activity to ask from: answer from the current state.
        PermissionFragment.dispatch(context, requested, callback, false);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions, null);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        if (activity instanceof FragmentActivity) {
            PermissionFragment.openSettings((FragmentActivity) activity, permissions, callback);
        } else {
            activity.startActivity(PermissionFragment.settingsIntent(activity));
        }
    }
}
