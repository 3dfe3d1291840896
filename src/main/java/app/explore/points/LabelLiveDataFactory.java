/*
 * Builds a new empty live data holder for a label id and, as a side effect, sets that label's
 * entry in the view model's page map back to 1. The mode field picks a branch, but both branches
 * do the same thing.
 */
package app.explore.points;

import androidx.lifecycle.MutableLiveData;

import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;

import java.util.function.Function;

public final class LabelLiveDataFactory implements Function {
    public final int mode;
    public final ExplorePointViewModel viewModel;

    public LabelLiveDataFactory(ExplorePointViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object key) {
        // The key must be a Long, or this cast throws ClassCastException.
        Long labelId = (Long) key;
        // Every mode starts the label at page 1 with an empty holder
        switch (mode) {
            case 0:
                // Each call overwrites any page count the label already had, so the new holder
                // always starts from the first page.
                viewModel.pageMap.put(labelId, 1);
                return new MutableLiveData<>();
            default:
                viewModel.pageMap.put(labelId, 1);
                return new MutableLiveData<>();
        }
    }
}
