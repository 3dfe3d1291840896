/*
 * Shows or hides the host activity's loading DialogFragment; type 0 shows it and any other type
 * dismisses it. Either path clears the matching showTask or hideTask field after it runs, which
 * marks the task as no longer pending.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvinor.base.mvvm.BaseMvvmActivity;

/**
 * 显示（type 0）或隐藏（其他 type）Activity 的 loading 对话框
 */
public final class ShowLoadingRunnable implements Runnable {
    public final BaseMvvmActivity activity;
    public final int type;
    public ShowLoadingRunnable(BaseMvvmActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // 显示 Loading
                if (activity.isFinishing() || activity.isDestroyed() || activity.loadingDialog == null) {
                    activity.showTask = null;
                    return;
                }

                try {
                    FragmentManager fm = activity.getSupportFragmentManager();

                    // This skips when the FragmentManager has saved state or the dialog is already
                    // added or visible, so the dialog is never added twice.
                    if (!fm.isStateSaved()
                            && !activity.loadingDialog.isAdded()
                            && !activity.loadingDialog.isVisible()) {
                        FragmentTransaction ft = fm.beginTransaction();
                        // A leftover fragment with the same tag is removed in the same
                        // transaction, before the add.
                        Fragment prev = fm.findFragmentByTag("DefaultLoadingFragmentDialog");
                        if (prev != null) {
                            ft.remove(prev);
                        }


                        // 使用 DialogFragment 添加 dialog
                        if (!activity.loadingDialog.isAdded()) {
                            ft.add(activity.loadingDialog, "DefaultLoadingFragmentDialog");
                            ft.commitAllowingStateLoss();
                            // loadingShowing and loadingShownAt record that the dialog is up and
                            // when it appeared, in epoch milliseconds.
                            activity.loadingShowing = true;
                            activity.loadingShownAt = System.currentTimeMillis();
                        }
                    }
                } catch (IllegalStateException e) {
                    activity.loadingShowing = false;
                }
                activity.showTask = null;
            }
            break;
            default:
                // 隐藏 Loading
                int code = BaseMvvmActivity.resultCode;
                activity.dismissLoadingDialog();
                activity.hideTask = null;
                break;
        }
    }
}
