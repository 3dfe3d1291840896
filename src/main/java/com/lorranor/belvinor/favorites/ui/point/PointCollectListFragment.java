/*
 * Shows the collected places list with pull-to-refresh, load-more and scroll handling. setupList
 * builds the adapter with an empty-state layout and attaches the click, scroll and refresh
 * listeners. observeData ties three observers to the view model's list, load-state and error
 * LiveData. A refresh clears the search keyword and reloads.
 */
package com.lorranor.belvinor.favorites.ui.point;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentCollectPointListBinding;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import app.favorites.point.PointAdapter;
import app.favorites.point.PointCollectObserver;
import app.favorites.point.PointItemChildClickListener;
import app.favorites.point.PointItemClickListener;
import app.favorites.point.PointListRefreshListener;
import app.favorites.point.PointListScrollListener;

public class PointCollectListFragment extends BaseMvvmFragment<FragmentCollectPointListBinding, PointCollectListViewModel> {

    public PointAdapter adapter;
    public int pageIndex;

    @Override
    public final void onVisible() {
        super.onVisible();
        // Stops any refresh or load-more indicator still running when the page is shown again.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void observeData() {
        viewModel.pointList.observe(this, new PointCollectObserver(this, 1));
        viewModel.loadState.observe(this, new PointCollectObserver(this, 2));
        viewModel.loadError.observe(this, new PointCollectObserver(this, 0));
    }

    @Override
    public final void onRefresh() {
        // The keyword is cleared before loading, so the request no longer carries the previous
        // search term.
        viewModel.keyword = "";
        viewModel.loadPoints();
    }

    @Override
    public final void setupList() {
        adapter = new PointAdapter();
        // With the state view enabled, the empty layout is shown when the list has no items.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.pointList.setAdapter(adapter);
        binding.pointList.addOnScrollListener(new PointListScrollListener(this));
        adapter.setOnItemClickListener(new PointItemClickListener(this));
        adapter.addOnItemChildClickListener(R.id.img_btn_more, new PointItemChildClickListener(this));
        binding.refreshLayout.setOnRefreshListener(new PointListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new PointListRefreshListener(this));
    }
}
