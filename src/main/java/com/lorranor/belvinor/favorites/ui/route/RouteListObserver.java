/*
 * Applies view-model results to the main route adapter, with type choosing what the observed value
 * means: 0 is a page of routes, 1 is a delete outcome, and any other value is an edited item. The
 * delete and edit branches act on fragment.selectedPosition, which is set before the request. Both
 * branches reset it to -1 afterwards.
 */
package com.lorranor.belvinor.favorites.ui.route;

import androidx.lifecycle.Observer;

import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.databinding.FragmentCollectRouteListBinding;

import java.util.List;

public final class RouteListObserver implements Observer {
    public final int type;
    public final RouteCollectMainListFragment fragment;

    public RouteListObserver(RouteCollectMainListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                List<CollectListItemResult> routes = (List<CollectListItemResult>) obj;
                // While a load-more is in progress the page is appended; otherwise, as after a
                // refresh, it replaces the whole list.
                if (((FragmentCollectRouteListBinding) fragment.binding).refreshLayout.isLoading()) {
                    fragment.routeAdapter.addAll(routes);
                } else {
                    fragment.routeAdapter.submitList(routes);
                }
                break;
            case 1:
                boolean success = (Boolean) obj;
                if (success) {
                    fragment.routeAdapter.removeAt(fragment.selectedPosition);
                } else {
                    // On failure the row is redrawn in place instead of being removed.
                    fragment.routeAdapter.notifyItemChanged(fragment.selectedPosition);
                }
                fragment.selectedPosition = -1;
                break;
            default:
                CollectListItemResult itemResult = (CollectListItemResult) obj;
                if (itemResult != null) {
                    fragment.routeAdapter.set(fragment.selectedPosition, itemResult);
                }
                fragment.selectedPosition = -1;
                break;
        }
    }
}
