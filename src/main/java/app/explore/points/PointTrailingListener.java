package app.explore.points;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;

public final class PointTrailingListener implements TrailingLoadStateAdapter.OnTrailingListener {
    public final ExplorePointListPageFragment fragment;

    public PointTrailingListener(ExplorePointListPageFragment fragment) {
        this.fragment = fragment;
    }
}
