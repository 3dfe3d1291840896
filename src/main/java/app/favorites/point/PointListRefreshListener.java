/*
 * Connects the refresh layout's pull-to-refresh and load-more gestures to the view model's
 * loadPoints. Paging works through the cursor that PointViewModelCallback stores in the view
 * model's keyword field.
 */
package app.favorites.point;

import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PointListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PointCollectListFragment fragment;

    public PointListRefreshListener(PointCollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((PointCollectListViewModel) fragment.viewModel).loadPoints();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        PointCollectListViewModel viewModel = (PointCollectListViewModel) fragment.viewModel;
        // Reset the cursor so loading starts from the first page
        viewModel.keyword = "";
        viewModel.loadPoints();
    }
}
