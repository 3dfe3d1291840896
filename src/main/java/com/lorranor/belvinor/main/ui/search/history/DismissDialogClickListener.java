/*
 * Closes the given bottom sheet dialog when the view is clicked and does nothing else; the
 * clear-all confirmation uses it for its cancel button.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    @NonNull
    public final CommonResBottomSheetDialogFragment dialog;

    public DismissDialogClickListener(@NonNull CommonResBottomSheetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
