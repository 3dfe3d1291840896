/*
 * Keeps the bottom sheet's drag lock and the header and navigation layouts in step with the
 * sheet's state. The host fragment's behavior and binding are changed directly on each state
 * change.
 */
package app.explore.points;

import android.view.View;

import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;

public final class BottomSheetStateListener extends ViewPagerBottomSheetBehavior.BottomSheetCallback {
    public final ExplorePointMainFragment fragment;

    public BottomSheetStateListener(ExplorePointMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int newState) {
        // On state 4, dragging is switched off and turned back on 200 ms later, through a runnable
        // posted on the pager view. Any drag in that window is ignored.
        if (newState == 4) {
            fragment.bottomSheetBehavior.draggable = false;
            fragment.binding.layoutSizeHeader.setVisibility(View.VISIBLE);
            fragment.binding.viewPagerPointList.postDelayed(
                    () -> fragment.bottomSheetBehavior.draggable = true, 200L);
        } else {
            fragment.binding.layoutSizeHeader.setVisibility(View.INVISIBLE);
            // For every other state, dragging stays on except while the state is 2.
            fragment.bottomSheetBehavior.draggable = newState != 2;
        }
        // The navigation layout is hidden only in states 1 and 2 and is shown in every other
        // state, 4 included.
        int visibility = (newState == 2
                || newState == 1)
                ? View.INVISIBLE : View.VISIBLE;
        fragment.binding.layoutWayNavi.setVisibility(visibility);
    }
}
