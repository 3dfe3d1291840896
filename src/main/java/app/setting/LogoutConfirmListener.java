/*
 * When the logout dialog is confirmed, clears the cached user data and the OSS cache, then closes
 * the settings screen.
 */
package app.setting;

import app.db.UserDataHolder;

import com.lorranor.belvinor.aliyunOSS.AliOssManager;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.me.setting.SettingActivity;

public final class LogoutConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        UserDataHolder.userDataCache.clearUserData();
        AliOssManager.getInstance(activity).clearCache();
        // Finishing comes last because the activity is still used above as the context for the OSS
        // manager.
        activity.finish();
    }
}
