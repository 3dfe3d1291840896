/*
 * Observes list fragment data in one of two roles chosen by kind. Kind 0 puts a loaded page of
 * points into the adapter; any other kind applies a delete result to the item at
 * fragment.pageIndex.
 */
package favorites;

import androidx.lifecycle.Observer;

import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.databinding.FragmentCollectCheckpointListBinding;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;

import java.util.List;

public final class PointListObserver implements Observer {
    public final int kind;
    public final CheckPointCollectListFragment fragment;

    @Override
    public final void onChanged(Object paramObject) {
        switch (kind) {
            case 0:
                List<ExploreItemResult> items = (List) paramObject;
                CheckPointCollectListFragment fragment2 = this.fragment;
                // Append while loading more, replace otherwise
                if (((FragmentCollectCheckpointListBinding) fragment2.binding).refreshLayout.isLoading())
                    fragment2.adapter.addAll(items);
                else
                    fragment2.adapter.submitList(items);
                return;
            default:
                boolean deleted = (Boolean) paramObject;
                CheckPointCollectListFragment fragment = this.fragment;

                if (deleted) {
                    // On true, the item at pageIndex is removed through o; on false, it is only
                    // redrawn in place.
                    fragment.adapter.removeAt(fragment.pageIndex);
                } else {
                    fragment.adapter.notifyItemChanged(fragment.pageIndex);
                }
                // Setting pageIndex to -1 clears the stored position after every result, whether
                // or not the item was removed.
                fragment.pageIndex = -1;
                return;
        }
    }

    public PointListObserver(CheckPointCollectListFragment paramCheckPointCollectListFragment, int m) {
        this.kind = m;
        this.fragment = paramCheckPointCollectListFragment;
    }
}
