/*
 * Drives paging of the track list from pull gestures. Refresh resets the view model's page to 1
 * and reloads; load-more advances the page by one and loads that page. Both casts require
 * activity.viewModel to be a JalvenorListViewModel.
 */
package map.jalvenor;

import com.lorranor.belvinor.track.jalvenor.JalveNorListActivity;
import com.lorranor.belvinor.track.jalvenor.JalvenorListViewModel;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class JalveNorRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final JalveNorListActivity activity;

    public JalveNorRefreshListener(JalveNorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        JalvenorListViewModel viewModel = (JalvenorListViewModel) activity.viewModel;
        viewModel.page = 1;
        viewModel.loadJalveNorList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        JalvenorListViewModel viewModel = (JalvenorListViewModel) activity.viewModel;
        // The page is incremented before loading, so after page 1 the next request asks for page
        // 2.
        viewModel.page++;
        viewModel.loadJalveNorList();
    }
}
