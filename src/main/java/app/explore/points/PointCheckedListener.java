/*
 * Handles presses on the select-all checkbox of the main explore fragment. For the currently
 * chosen label, it either adds every loaded point id to that label's checked set in the view model
 * or empties the set, then calls updateCheckedList to publish the change. With no label chosen or
 * an empty filtered list, the checkbox is flipped back, so it cannot stay checked with nothing to
 * select.
 */
package app.explore.points;

import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PointCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExplorePointMainFragment fragment;

    public PointCheckedListener(ExplorePointMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed filters out setChecked calls made in code, including the reverts below and
        // observer updates. This keeps those calls from re-entering this listener.
        if (compoundButton.isPressed()) {
            ExplorePointViewModel explorePointViewModel = fragment.viewModel;
            Long targetLabelId = explorePointViewModel.labelIdLiveData.getValue();

            if (targetLabelId == null) {
                fragment.binding.checkboxAll.setChecked(!isChecked);
                return;
            }

            List<ExploreItemResult> items = explorePointViewModel.filteredPointsLiveData.getValue();
            if (items == null || items.isEmpty()) {
                fragment.binding.checkboxAll.setChecked(!isChecked);
                return;
            }

            // getOrDefault returns a fresh set when the label has no entry yet. The put below
            // stores it, so later toggles work on the same set.
            Set<Long> targetLabelCheckedItemIds = (LinkedHashSet) explorePointViewModel.checkedIdsMap.getOrDefault(targetLabelId, new LinkedHashSet<Long>());

            LiveData liveData = explorePointViewModel.getLoadingLiveData(targetLabelId);
            // Checking while the label's loading LiveData is true clears the set instead of
            // filling it. For example, isChecked true with loading true gives an empty set.
            if (isChecked && !Boolean.TRUE.equals(liveData.getValue())) {
                for (ExploreItemResult bean : items) {
                    if (bean != null && bean.getId() != null) {
                        targetLabelCheckedItemIds.add(bean.getId());
                    }
                }
            } else {
                targetLabelCheckedItemIds.clear();
            }

            explorePointViewModel.checkedIdsMap.put(targetLabelId, targetLabelCheckedItemIds);
            explorePointViewModel.updateCheckedList();
        }
    }
}
