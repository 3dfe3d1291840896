/*
 * Tracks how far an AppBarLayout is collapsed and records two results in the refresh wrapper's g
 * and h fields each time the offset changes.
 */
package app.refresh;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RefreshContentWrapper wrapper;

    public AppBarOffsetListener(RefreshContentWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        RefreshContentWrapper refreshContentWrapper = this.wrapper;
        // Offsets run from 0 down to minus the total scroll range, so g is true only at offset 0.
        refreshContentWrapper.g = verticalOffset >= 0;
        // With a range of 200, an offset of -200 gives 0 and sets h true, while -150 gives 50 and
        // sets it false.
        refreshContentWrapper.h = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
    }
}
