/*
 * Shows collected checkpoints in a paged list with pull-to-refresh and load-more. setupList wires
 * up the adapter and its listeners, and observeData binds the list and finish-state LiveData of
 * the view model. onRefresh restarts paging from page one before asking the view model to load.
 */
package com.lorranor.belvinor.favorites.ui.checkpoint;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentCollectCheckpointListBinding;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import favorites.PointRefreshLoadListener;
import favorites.PointItemLongClickListener;
import favorites.PointItemChildClickListener;
import favorites.FavoritePointItemClickListener;
import favorites.PointListAdapter;
import favorites.PointListObserver;

public class CheckPointCollectListFragment extends BaseMvvmFragment<FragmentCollectCheckpointListBinding, CheckPointCollectListViewModel> {

    public PointListAdapter adapter;
    public int pageIndex;

    @Override
    public final void onVisible() {
        super.onVisible();
        // Ends any refresh or load-more animation still running when the page becomes visible
        // again, so the spinner does not stay on screen.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void observeData() {
        viewModel.pointList.observe(this, new PointListObserver(this, 0));
        viewModel.finishState.observe(this, new PointListObserver(this, 1));
    }

    @Override
    public final void onRefresh() {
        // Clears the no-more-data flag first, so that load-more works again after a refresh
        // returns paging to page 1.
        binding.refreshLayout.resetNoMoreData();
        viewModel.page = 1;
        viewModel.loadPoints();
    }

    @Override
    public final void setupList() {
        adapter = new PointListAdapter();
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.checkpointList.setAdapter(adapter);

        adapter.setOnItemClickListener(new FavoritePointItemClickListener(this));
        adapter.addOnItemChildClickListener(R.id.img_btn_more, new PointItemChildClickListener(this));
        adapter.setOnItemLongClickListener(new PointItemLongClickListener());
        binding.refreshLayout.setOnRefreshListener(new PointRefreshLoadListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new PointRefreshLoadListener(this));
    }
}
