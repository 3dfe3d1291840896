/*
 * Reacts to the track detail bottom sheet's state changes and ignores slide progress. On each
 * expansion it may trigger a one-off chart call guarded by the activity's autoFit flag, then
 * shrinks a tall peek height so the sheet collapses to a smaller height afterwards.
 */
package app.trackdetail2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorranor.belvinor.databinding.ActivityTrackDetailBinding;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.utils.PixelUtil;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TrackDetailActivity activity;

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
    }

    public BottomSheetStateCallback(TrackDetailActivity trackDetailActivity) {
        this.activity = trackDetailActivity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        // 3: the sheet has been expanded
        if (i == 3) {
            TrackDetailActivity trackDetailActivity = this.activity;
            // autoFit is cleared right after the chart call, so that call runs on the first
            // expansion after the flag is set and not on later ones until something sets the flag
            // again.
            if (trackDetailActivity.autoFit) {
                ((ActivityTrackDetailBinding) trackDetailActivity.binding).chartTrackHeight.d();
                trackDetailActivity.autoFit = false;
            }
            // A peek height of 320dp or more is replaced by 126dp, with the change animated. Once
            // it is 126dp this check fails, so later expansions leave it alone.
            if (trackDetailActivity.bottomSheetBehavior.getPeekHeight() >= PixelUtil.dpToPx(320.0f)) {
                trackDetailActivity.bottomSheetBehavior.setPeekHeight(PixelUtil.dpToPx(126.0f), true);
            }
        }
    }
}
