/*
 * Hides the soft keyboard as soon as the user starts dragging the point list.
 */
package app.favorites.point;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.belvinor.base.action.KeyboardAction;

public final class PointListScrollListener extends RecyclerView.OnScrollListener {
    public final PointCollectListFragment fragment;

    public PointListScrollListener(PointCollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView assignTarget, int newState) {
        super.onScrollStateChanged(assignTarget, newState);

        // Only the start of a drag triggers this. Settling and idle states, such as the end of a
        // fling, do nothing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            Fragment fragment = this.fragment;
            // getActivity returns null once the fragment is detached, so the check avoids passing
            // null to the keyboard helper.
            if (fragment.getActivity() != null) {
                KeyboardAction.hideKeyboardFromActivity(fragment.getActivity());
            }
        }
    }
}
