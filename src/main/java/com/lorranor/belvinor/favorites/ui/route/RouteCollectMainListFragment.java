/*
 * Shows the full list of saved routes with pull-to-refresh and load-more. setupList builds an
 * adapter that shows every item along with the more button, and it wires the item, more-button and
 * refresh listeners. observeData attaches a RouteListObserver to each LiveData, typed 0, 1 and 2.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.view.View;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentCollectRouteListBinding;
import com.belvinor.base.mvvm.BaseMvvmFragment;

/**
 * 路线收藏首列表的Fragment
 */
public class RouteCollectMainListFragment extends BaseMvvmFragment<FragmentCollectRouteListBinding, RouteCollectListViewModel> {
    
    public RouteAdapter routeAdapter;
    /**
     * Row whose delete was last confirmed; FavoriteCancelClickListener writes it.
     */
    public int selectedPosition;

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Ends any refresh or load-more animation still running when the page resumes.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void observeData() {
        viewModel.routeList.observe(this, new RouteListObserver(this, 0));
        viewModel.deleteResult.observe(this, new RouteListObserver(this, 1));
        viewModel.renameResult.observe(this, new RouteListObserver(this, 2));
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 before loading.
        viewModel.pageNum = 1;
        viewModel.loadRoutes();
    }

    @Override
    public void setupList() {
        // 路线收藏
        routeAdapter = new RouteAdapter();
        routeAdapter.showAll = true;
        routeAdapter.showMoreButton = true;
        routeAdapter.setStateViewEnable(true);
        routeAdapter.setStateViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.routeList.setAdapter(routeAdapter);

        // 设置点击事件
        routeAdapter.setOnItemClickListener(new MainListItemClickListener(this));
        routeAdapter.addOnItemChildClickListener(R.id.img_btn_more, new RouteMoreClickListener(this));
        binding.refreshLayout.setOnRefreshListener(new MainListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MainListRefreshListener(this));
    }
}
