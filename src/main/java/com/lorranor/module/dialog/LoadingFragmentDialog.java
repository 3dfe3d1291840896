/*
 * Shows a modal loading indicator as a DialogFragment. onCreateDialog builds a dialog with no
 * title and a transparent background that touches outside cannot close, and onCreateView fills it
 * with the loading layout. A nested key listener swallows the back key, so the dialog goes away
 * only when code dismisses it, as BaseMVPActivity does through dismissLoading.
 */
package com.lorranor.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorranor.module.R;

public class LoadingFragmentDialog extends DialogFragment {
    /**
     * Consumes the release of the back key, so the dialog's own back handling never runs; other
     * keys and every key press-down pass through unhandled.
     */
    private class LoadingKeyListener
            implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            return false;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            //背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        //屏蔽Dialog外部点击
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //屏蔽返回键
        dialog.setOnKeyListener(new LoadingKeyListener());
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        return inflater.inflate(R.layout.dialog_layout_loading, container, false);
    }
}
