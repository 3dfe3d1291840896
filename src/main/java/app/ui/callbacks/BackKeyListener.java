/*
 * Key listener for the loading dialog. It turns the back key into the host activity's back
 * handling and consumes the event, so the dialog's own default back handling does not run.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

/**
 * loading 对话框的按键监听：返回键交给宿主 Activity 处理
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final DefaultLoadingFragmentDialog dialog;

    public BackKeyListener(DefaultLoadingFragmentDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the dialog is detached, getActivity is null and the back press is swallowed.
            if (event.getAction() == KeyEvent.ACTION_UP && this.dialog.getActivity() != null) {
                this.dialog.getActivity().onBackPressed();
            }
            return true;
        }
        // Other keys return false and get the default dialog handling.
        return false;
    }
}
