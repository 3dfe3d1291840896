/*
 * When the pager lands on a page, sets the sheet to state 6 and looks up the label at that
 * position in the adapter's source. It then writes the label's id into the view model's
 * selected-label live data only if the id differs, clears it when no label matches, and finally
 * logs a tab-click event.
 */
package app.explore.points;

import androidx.viewpager2.widget.ViewPager2;

import com.lorranor.api.explore.response.ExploreLabelResult;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.ument.UmengHelper;

import java.util.List;

public final class RoadTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final ExplorePointMainFragment fragment;

    public RoadTabPageListener(ExplorePointMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Dragging is switched off for the length of this synchronous update and turned back on at
        // the end.
        fragment.bottomSheetBehavior.draggable = false;
        fragment.bottomSheetBehavior.setState(6);
        ExploreLabelResult selectedLabel = null;
        List<ExploreLabelResult> labels = (List<ExploreLabelResult>) fragment.pagerAdapter.source;
        // A position outside the source list leaves the label null, which clears the selection
        // below.
        if (position >= 0 && position < labels.size()) {
            selectedLabel = labels.get(position);
        }
        Long targetLabelId = selectedLabel != null ? selectedLabel.getId() : null;
        Long currentLabelId = fragment.viewModel.labelIdLiveData.getValue();
        // An unchanged id is not written again, so observers are not notified. For example,
        // current 5 and target 5 do nothing, and null with null also does nothing.
        if (targetLabelId != null && !targetLabelId.equals(currentLabelId)) {
            fragment.viewModel.labelIdLiveData.setValue(targetLabelId);
        } else if (targetLabelId == null && currentLabelId != null) {
            fragment.viewModel.labelIdLiveData.setValue(null);
        }
        fragment.bottomSheetBehavior.draggable = true;
        UmengHelper.onEvent(fragment.requireContext(), "Adventure_ClickRoadTab");
    }
}
