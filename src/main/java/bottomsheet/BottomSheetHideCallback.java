/*
 * Watches a bottom sheet and calls the fragment's onDialogCancelled once the sheet reaches the
 * hidden state, while slide progress is ignored.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class BottomSheetHideCallback extends BottomSheetBehavior.BottomSheetCallback {

	public final CommonResBottomSheetDialogFragment fragment;

	public BottomSheetHideCallback(CommonResBottomSheetDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStateChanged(View view, int newState) {
		// Only STATE_HIDDEN triggers the call, and dragging, settling or expanding do nothing.
		if (newState == BottomSheetBehavior.STATE_HIDDEN) {
			fragment.onDialogCancelled();
		}
	}

	@Override
	public void onSlide(View view, float slideOffset) {
	}
}
