/*
 * One observer class handles three kinds of update to the point list fragment, chosen by kind: 0
 * applies an edited point, 1 applies a loaded page, and any other value applies a delete result.
 * Kind 0 and the delete kind use the fragment's pageIndex as the row being acted on and set it
 * back to -1 afterwards, so a row index must be stored there before their result arrives.
 */
package app.favorites.point;

import androidx.lifecycle.Observer;

import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.databinding.FragmentCollectPointListBinding;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;

import java.util.List;

public final class PointCollectObserver implements Observer {
    public final int kind;
    public final PointCollectListFragment fragment;

    public PointCollectObserver(PointCollectListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object assignTarget) {
        switch (this.kind) {
            case 0: {
                // Remark of the edited point changed
                CollectPointItemResult result = (CollectPointItemResult) assignTarget;
                PointCollectListFragment fragment = this.fragment;
                if (result != null) {
                    // Replaces the row at the stored index with the returned point. A null result
                    // changes no row, but the index is still cleared below.
                    fragment.adapter.set(fragment.pageIndex, result);
                }
                fragment.pageIndex = -1;
                break;
            }
            case 1: {
                // New page of points: append while loading more, otherwise replace
                List<CollectPointItemResult> list = (List) assignTarget;
                PointCollectListFragment fragment = this.fragment;
                // isLoading is true only while a load-more is running, so a second page fetched by
                // scrolling is appended. A pull-to-refresh or first load replaces the whole list
                // instead.
                if (((FragmentCollectPointListBinding) fragment.binding).refreshLayout.isLoading()) {
                    fragment.adapter.addAll(list);
                    break;
                } else {
                    fragment.adapter.submitList(list);
                }
                break;
            }
            default: {
                // Delete result: remove the item on success, otherwise redraw it
                Boolean result = (Boolean) assignTarget;
                PointCollectListFragment fragment = this.fragment;
                if (result) {
                    fragment.adapter.removeAt(fragment.pageIndex);
                } else {
                    // A failed delete keeps the row and only rebinds it at the stored index.
                    fragment.adapter.notifyItemChanged(fragment.pageIndex);
                }
                fragment.pageIndex = -1;
                break;
            }
        }
    }
}
