/*
 * Runnable posted for the explore list page that sets the view model's all-checked flag: mode 0
 * sets it to true, and any other mode sets it to false. The null check skips the call when the
 * fragment has no view model.
 */
package app.explore.points;

import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.belvinor.base.mvvm.BaseViewModel;

public final class PointLoadingRunnable implements Runnable {
    public final int mode;
    public final ExplorePointListPageFragment fragment;

    public PointLoadingRunnable(ExplorePointListPageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BaseViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    ((ExplorePointViewModel) viewModel).setAllChecked(true);
                }
                return;
            default:
                BaseViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 != null) {
                    ((ExplorePointViewModel) viewModel2).setAllChecked(false);
                }
                return;
        }
    }
}
