/*
 * Fragment counterpart of the activity's loading runnable. Type 0 adds the fragment's loading
 * DialogFragment through its child FragmentManager and records when it appeared; any other type
 * dismisses it. Each path clears the fragment's showTask or hideTask field after it runs.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

/**
 * 显示（type 0）或隐藏（其他 type）Fragment 的 loading 对话框
 */
public final class FragmentLoadingRunnable implements Runnable {
    public final BaseMvvmFragment fragment;
    public final int type;
    public FragmentLoadingRunnable(BaseMvvmFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            // Unlike the show path, hiding has no check that the fragment is still attached.
            default: {
                // 隐藏 Loading
                fragment.dismissLoadingDialog();
                fragment.hideTask = null;
                break;
            }
            case 0: {
                // 显示 Loading
                if (fragment.loadingDialog == null
                        || !fragment.isAdded()
                        || fragment.getContext() == null
                        || fragment.getView() == null) {
                    fragment.showTask = null;
                    return;
                }

                try {
                    FragmentManager fm = fragment.getChildFragmentManager();

                    // 结果未使用：状态已保存时仍以 commitAllowingStateLoss 提交
                    fm.isStateSaved();

                    if (fragment.loadingDialog == null) {
                        fragment.loadingDialog = new DefaultLoadingFragmentDialog();
                    }

                    // The dialog is added only when it is neither added nor visible, so repeated
                    // runs do not stack dialogs.
                    if (!fragment.loadingDialog.isAdded() && !fragment.loadingDialog.isVisible()) {
                        // 使用 FragmentManager 事务显示 DialogFragment
                        FragmentTransaction transaction = fm.beginTransaction();
                        // Any fragment left under the same tag is removed in this transaction
                        // first.
                        Fragment prev = fm.findFragmentByTag("DefaultLoadingFragmentDialog");
                        if (prev != null) {
                            transaction.remove(prev);
                        }
                        transaction.add(fragment.loadingDialog, "DefaultLoadingFragmentDialog");
                        transaction.commitAllowingStateLoss();
                        fragment.loadingShowing = true;
                        fragment.loadingShownAt = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    fragment.loadingShowing = false;
                }
                fragment.showTask = null;
            }
            break;
        }
    }
}
