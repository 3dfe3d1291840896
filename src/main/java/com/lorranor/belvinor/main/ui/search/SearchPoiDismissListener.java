/*
 * When the delete-history sheet is dismissed, it rebinds the row at the stored position, so a row
 * left swiped out is drawn again.
 */
package com.lorranor.belvinor.main.ui.search;

import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class SearchPoiDismissListener implements CommonResBottomSheetDialogFragment.OnDismissListener {
    public final SearchPoiFragment fragment;
    public final int position;

    @Override
    public final void onDismiss() {
        this.fragment.historyTipAdapter.notifyItemChanged(this.position);
    }

    public SearchPoiDismissListener(final SearchPoiFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
