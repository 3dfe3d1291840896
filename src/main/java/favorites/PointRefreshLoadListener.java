/*
 * Drives paging of the collected point list: loading more fetches with the view model's current
 * page, while a pull-to-refresh first resets the page to 1.
 */
package favorites;

import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListViewModel;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PointRefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {

    public final CheckPointCollectListFragment fragment;

    public PointRefreshLoadListener(CheckPointCollectListFragment fragment) {
        this.fragment = fragment;
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((CheckPointCollectListViewModel) fragment.viewModel).loadPoints();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CheckPointCollectListViewModel paramRefreshLayout = (CheckPointCollectListViewModel) fragment.viewModel;
        // The reset comes before loadPoints, so a refresh starts from the first page.
        // PointResultConsumer advances page only after a non-empty result.
        paramRefreshLayout.page = 1;
        paramRefreshLayout.loadPoints();
    }
}
