/*
 * Handles the return from the navigation screen. Only RESULT_OK calls fragment.onNavigateClicked;
 * a cancelled or other result code does nothing.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorranor.belvinor.main.ui.home.HomeFragment;

/**
 * 导航页返回：导航正常结束（RESULT_OK）后关闭首页的路线规划面板
 */
public final class NaviResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;

    public NaviResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // isAdded skips the call when the fragment is no longer attached to its activity at the
        // time the result arrives.
        if (result.getResultCode() == Activity.RESULT_OK && fragment.isAdded()) {
            fragment.onNavigateClicked();
        }
    }
}
