/*
 * Confirm handler that opens the system notification settings screen for this app when the user
 * accepts the dialog.
 */
package app.main.listeners;

import android.content.Intent;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.main.HomeMainActivity;

public final class NotificationPermissionListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final HomeMainActivity activity;

    public NotificationPermissionListener(HomeMainActivity host) {
        this.activity = host;
    }

    @Override
    public final void onConfirm() {
        // 跳转到本应用的通知设置页面
        int flag = HomeMainActivity.NO_FLAG;
        
        Intent intent = new Intent();
        // The action and extra are the literal string forms of the platform settings constants,
        // and the extra carries this app's package name so the screen opens for this app.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.activity.getPackageName());
        this.activity.startActivity(intent);
    }
}
