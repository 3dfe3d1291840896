/*
 * When a bottom sheet closes, also dismisses the fragment's location popup if one exists.
 */
package com.lorranor.belvinor.belviNor;

import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class PopupDismissListener implements CommonResBottomSheetDialogFragment.OnDismissListener {
    public final LocationPermissionCallback owner;

    public PopupDismissListener(LocationPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // The null check lets this run when no popup has been created.
        if (owner.fragment.locationPopup != null) {
            owner.fragment.locationPopup.dismiss();
        }
    }
}
