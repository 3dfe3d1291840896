package app.explore.points;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;

public final class PointTrailingListener implements TrailingLoadStateAdapter.OnTrailingListener {
    public final ExplorePointListPageFragment fragment;

    public PointTrailingListener(ExplorePointListPageFragment fragment) {
        this.fragment = fragment;
    }

    // The next page of the label, when the list reaches its end or the user retries a failed load
    @Override
    public void onLoad() {
        fragment.viewModel.loadPage(fragment.labelId, false);
    }

    @Override
    public void onFailRetry() {
        fragment.viewModel.loadPage(fragment.labelId, false);
    }
}
