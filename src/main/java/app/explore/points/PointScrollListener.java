/*
 * Reacts to list scroll state changes on the explore list page. It schedules, cancels or swaps two
 * delayed tasks owned by the fragment, loadMoreTask and refreshTask, and sets the view model's
 * all-checked flag. fragment.loading records that loadMoreTask was posted during a drag, so the
 * next idle state knows to cancel it and may post refreshTask instead. An event is logged on every
 * state change.
 */
package app.explore.points;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseViewModel;

public final class PointScrollListener extends RecyclerView.OnScrollListener {
    public final ExplorePointListPageFragment fragment;

    public PointScrollListener(ExplorePointListPageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int state) {
        super.onScrollStateChanged(rv, state);

        ExplorePointListPageFragment fragment = this.fragment;
        Handler handler = fragment.handler;
        UmengHelper.onEvent(fragment.requireContext(), "Adventure_SlideRoadList");

        // When the list is at the top, at the bottom, or too short to scroll, both tasks are
        // cancelled, all-checked is set to true and loading is reset. The method then returns
        // before the state checks.
        boolean bCanScrollUp = rv.canScrollVertically(-1);
        boolean bCanScrollDown = rv.canScrollVertically(1);
        boolean bCanScroll = bCanScrollUp && bCanScrollDown;
        if (!bCanScroll) {
            handler.removeCallbacks(fragment.loadMoreTask);
            handler.removeCallbacks(fragment.refreshTask);
            BaseViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                ((ExplorePointViewModel) viewModel).setAllChecked(true);
            }
            fragment.loading = false;
            return;
        }
        // On idle after a drag posted loadMoreTask, nothing happens while loadingLiveData is true.
        // Otherwise loadMoreTask is cancelled, and only when the value is exactly false is
        // refreshTask reposted after 250 ms. For example, a null value cancels without posting a
        // refresh.
        if (state != RecyclerView.SCROLL_STATE_DRAGGING && state != RecyclerView.SCROLL_STATE_SETTLING) {
            if (state == RecyclerView.SCROLL_STATE_IDLE && fragment.loading) {
                BaseViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null || !Boolean.TRUE.equals(((ExplorePointViewModel) viewModel2).loadingLiveData.getValue())) {
                    handler.removeCallbacks(fragment.loadMoreTask);
                    BaseViewModel viewModel3 = fragment.viewModel;
                    if (viewModel3 != null && Boolean.FALSE.equals(((ExplorePointViewModel) viewModel3).loadingLiveData.getValue())) {
                        handler.removeCallbacks(fragment.refreshTask);
                        handler.postDelayed(fragment.refreshTask, 250L);
                    }
                    fragment.loading = false;
                }
            }
        } else if (!fragment.loading) {
            BaseViewModel viewModel4 = fragment.viewModel;
            if (viewModel4 == null || !Boolean.FALSE.equals(((ExplorePointViewModel) viewModel4).loadingLiveData.getValue())) {
                handler.removeCallbacks(fragment.refreshTask);
                handler.removeCallbacks(fragment.loadMoreTask);
                handler.postDelayed(fragment.loadMoreTask, 250L);
                fragment.loading = true;
            }
        }
    }
}
