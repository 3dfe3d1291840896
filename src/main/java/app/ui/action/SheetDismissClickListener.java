/*
 * Closes a bottom sheet when a button is tapped. Type 1 first runs the sheet's onDialogCancelled
 * handling and then dismisses it, while type 0 and every other value only dismiss.
 */
package app.ui.action;

import android.view.View;

import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class SheetDismissClickListener implements View.OnClickListener {

    public final CommonResBottomSheetDialogFragment fragment;

    public final int type;

    public SheetDismissClickListener(CommonResBottomSheetDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> fragment.dismiss();
            case 1 -> {
                CommonResBottomSheetDialogFragment bottomSheetDialogFragment = fragment;
                // This runs before dismiss, so the cancel handling happens first.
                bottomSheetDialogFragment.onDialogCancelled();
                bottomSheetDialogFragment.dismiss();
            }
            default -> fragment.dismiss();
        }

    }



}
