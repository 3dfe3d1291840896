/*
 * Handles back presses on the home activity in layers. While the scene overlay is visible, it pops
 * the fragment back stack, or else lets the search, go-history or favorites panel handle back, in
 * that order. Otherwise the current HomeFragment may veto leaving. A press that nothing consumes
 * starts the exit countdown: a second press within two seconds closes all activities, finishes
 * this one and tears down the shared location manager, and a first press only shows a toast.
 */
package app.main.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocationClient;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.ActivityHomeMainBinding;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.RouteSplitToAmapFragment;

/** 返回按钮点击事件监听 */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Time of the last unconfirmed press in milliseconds; it is 0 until the first press, so the
     * first press always shows the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * One toast is reused, so repeated presses update it instead of stacking new ones.
     */
    public Toast exitToast = null;

    public final HomeMainActivity activity;

    public BackPressCallback(HomeMainActivity host) {
        // Enabled from construction, so it intercepts every back press while registered.
        super(true);
        this.activity = host;
    }

    @Override
    public final void handleOnBackPressed() {
        int flag = HomeMainActivity.NO_FLAG;
        if (((ActivityHomeMainBinding)activity.binding).layoutSceneContent.getVisibility() == View.VISIBLE) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
                String entryName = entry.getName();
                String tag = RouteSplitToAmapFragment.class.getCanonicalName();
                // The top entry is matched by the canonical class name of
                // RouteSplitToAmapFragment, and only that entry also hides the overlay.
                if (tag.equals(entryName)) {
                    ((ActivityHomeMainBinding)activity.binding).layoutSceneContent.setVisibility(View.GONE);
                }
                // Every entry is popped, and the press ends here without reaching the exit logic.
                fragmentManager.popBackStack();
                return;
            } else {
                // Checked in a fixed order, and the first non-null panel takes the press; if all
                // are null, the press falls through to the exit countdown even though the overlay
                // is visible.
                if (null != activity.searchPoiFragment) {
                    activity.searchPoiFragment.handleBackNavigation();
                    return;
                }
                if (null != activity.goHistoryFragment) {
                    activity.goHistoryFragment.onCloseRequested(false);
                    return;
                }
                if (null != activity.favoritesFragment) {
                    activity.favoritesFragment.handleBack();
                    return;
                }
            }
        } else {
            Fragment currFragment = activity.currentFragment;
            if (currFragment instanceof HomeFragment) {             // 拦截HomeFragment
                // When HomeFragment says it can't exit yet, the press is consumed; any other
                // current fragment goes straight to the exit logic.
                if (!((HomeFragment) currFragment).handleBackPressed()) {
                    return;
                }
            }
        }

        long now = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms differ by 1500, which is below 2000, so the app
        // exits; with a second press at 12500 the gap is 2500 and the toast shows again.
        if (now - lastBackPressTime < 2000) {
            MyApplication application = MyApplication.instance;
            application.getClass();
            try {
                // A failure while closing other activities is swallowed so that finish and the
                // location teardown still run.
                application.closeAllActivities();
            } catch (Exception e) {
                // 关闭页面失败时仍继续退出
            }
            if (exitToast != null) {
                exitToast.cancel(); // 确保正确退出时取消 Toast 显示
            }
            // 如果上一次按返回键的时间在2秒内，退出应用
            activity.finish();
            // 彻底销毁定位管理器
            AMapLocationManager locationManager = AMapLocationManager.getInstance(MyApplication.instance);
            // Teardown destroys the client if one exists, drops the listeners and last location,
            // and clears the static instance field.
            AMapLocationClient locationClient = locationManager.locationClient;
            if (locationClient != null) {
                locationClient.onDestroy();
                locationManager.locationClient = null;
            }
            locationManager.listeners.clear();
            locationManager.lastLocation = null;
            AMapLocationManager.instance = null;
            XLog.e("定位服务 ========>> 管理器已被彻底销毁 (destroy)！");
        } else {
            // 如果上一次按返回键的时间在2秒外，重置时间并显示 Toast
            lastBackPressTime = now;           // 记录时间
            // lastBackPressTime is updated first, so the next press measures its gap from this
            // one.
            String exitPrompt = "再按一次将退出程序";
            // 初始化 Toast 如果未初始化
            if (exitToast == null) {
                // The toast is created on first need and afterwards only has its text reset before
                // being shown again.
                exitToast = Toast.makeText(activity, exitPrompt, Toast.LENGTH_SHORT);
            } else {
                exitToast.setText(exitPrompt); // 更新提示文本
            }
            exitToast.show();
        }
    }
}
