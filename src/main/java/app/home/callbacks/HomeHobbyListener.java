/*
 * Adapts the hobby-setting dialog's listener type to the home screen; it only stores the
 * HomeFragment it was built with and declares no methods.
 */
package app.home.callbacks;

import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.navi.SettingHobbyDialog;

/**
 * HomeFragment 的 SettingHobbyDialog.HobbySettingListener 实现，无额外回调逻辑。
 */
public final class HomeHobbyListener implements SettingHobbyDialog.HobbySettingListener {
    public final HomeFragment homeFragment;

    public HomeHobbyListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
