/*
 * Reacts to changes in the selected label id by moving one of the view model's mediators onto that
 * label's source. Mode 0 moves the point-list mediator onto the label's list data. Mode 1 only
 * asks the view model to rebuild its checked list. Any other mode moves the flag mediator onto the
 * label's points source. The view model's filteredSource and checkedSource fields record the
 * currently attached source, so it can be detached before the next one is attached.
 */
package app.explore.points;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;

import java.util.Collections;

public final class LabelSelectionObserver implements Observer<Long> {
    public final int mode;
    public final ExplorePointViewModel viewModel;

    public LabelSelectionObserver(ExplorePointViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Long selectedLabelId) {
        switch (mode) {
            case 0:
                // Re-point the list mediator at the selected label's source
                if (selectedLabelId == null) {
                    if (viewModel.filteredSource != null) {
                        viewModel.filteredPointsLiveData.removeSource(viewModel.filteredSource);
                        viewModel.filteredSource = null;
                    }
                    viewModel.filteredPointsLiveData.setValue(Collections.emptyList());
                } else {
                    if (viewModel.filteredSource != null) {
                        // The old source is removed before a new one is attached. If the same
                        // label is selected again, this matters: MediatorLiveData.addSource throws
                        // if a source is already attached with a different observer, and each pass
                        // creates a new SourceForwardObserver.
                        viewModel.filteredPointsLiveData.removeSource(viewModel.filteredSource);
                    }
                    // The lookup can return null. In that case the mediator is given an empty list
                    // instead of a source.
                    viewModel.filteredSource = viewModel.getLabelLiveData(selectedLabelId);
                    if (viewModel.filteredSource != null) {
                        viewModel
                                .filteredPointsLiveData
                                .addSource(
                                        viewModel.filteredSource, new SourceForwardObserver(viewModel.filteredPointsLiveData, 0));
                    } else {
                        viewModel.filteredPointsLiveData.setValue(Collections.emptyList());
                    }
                }
                break;
            case 1:
                viewModel.updateCheckedList();
                break;
            // This mirrors mode 0 for the flag mediator, except that clearing sets null instead of
            // an empty list.
            default:
                // Re-point the flag mediator at the selected label's source
                if (selectedLabelId == null) {
                    if (viewModel.checkedSource != null) {
                        viewModel.allCheckedLiveData.removeSource(viewModel.checkedSource);
                        viewModel.checkedSource = null;
                    }
                    viewModel.allCheckedLiveData.setValue(null);
                } else {
                    if (viewModel.checkedSource != null) {
                        viewModel.allCheckedLiveData.removeSource(viewModel.checkedSource);
                    }
                    // This source is forwarded in mode 1, which casts every value to Boolean, so
                    // it must emit Booleans or nulls.
                    viewModel.checkedSource = viewModel.getLabelPoints(selectedLabelId);
                    if (viewModel.checkedSource != null) {
                        viewModel.allCheckedLiveData.addSource(
                                viewModel.checkedSource, new SourceForwardObserver(viewModel.allCheckedLiveData, 1));
                    } else {
                        viewModel.allCheckedLiveData.setValue(null);
                    }
                }
                break;
        }
    }
}
