/*
 * Sets up the dialog in three steps: the constructor blocks cancelling, onCreateDialog drops the
 * title and routes key events, onCreateView builds a centred spinner in code, and onStart clears
 * the window's background and dim once the dialog's window exists.
 */
package com.belvinor.base.mvvm;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.callbacks.BackKeyListener;

/**
 * The loading dialog of the pages: a spinner on a clear window that the user can't dismiss;
 * the back key goes to the page.
 */
public class DefaultLoadingFragmentDialog extends DialogFragment {

    public DefaultLoadingFragmentDialog() {
        // Set in the constructor so the dialog can't be cancelled from its first show.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Key events go to BackKeyListener, which is handed this fragment.
        dialog.setOnKeyListener(new BackKeyListener(this));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code with no layout resource; the FrameLayout lets Gravity.CENTER centre the
        // spinner.
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment shows no dialog, so both it and its window are
        // checked.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim of 0 leaves the page behind as bright as before.
            dialog.getWindow().setDimAmount(0f);
        }
    }
}
