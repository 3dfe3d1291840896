/*
 * Drives paging of the main route list. Pull-to-refresh resets the view model's page counter to 1,
 * and load-more advances it. Each then calls loadRoutes, which reads the page to fetch from
 * pageNum.
 */
package com.lorranor.belvinor.favorites.ui.route;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MainListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final RouteCollectMainListFragment fragment;

    public MainListRefreshListener(RouteCollectMainListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RouteCollectListViewModel viewModel = (RouteCollectListViewModel) fragment.viewModel;
        // Incremented before loading, so the page after the last loaded one is requested.
        viewModel.pageNum++;
        viewModel.loadRoutes();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RouteCollectListViewModel viewModel = (RouteCollectListViewModel) fragment.viewModel;
        viewModel.pageNum = 1;
        viewModel.loadRoutes();
    }
}
