/*
 * Shows a paged JalveNor list in a recycler view with pull-to-refresh and load-more. initView
 * wires the adapter, item clicks and both refresh gestures; observeViewModel sends every
 * listLiveData change to MultiTypeObserver with this activity; loadData restarts paging at page 1
 * and asks the view model to fetch; finishLoading stops whichever refresh indicator is running.
 */
package com.lorranor.belvinor.track.jalvenor;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityJalveNorListBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import map.jalvenor.JalveNorAdapter;
import map.jalvenor.JalveNorItemClickListener;
import map.jalvenor.JalveNorRefreshListener;

public class JalveNorListActivity extends BaseMvvmActivity<ActivityJalveNorListBinding, JalvenorListViewModel> {
    public static final int DEFAULT_STATE;

    public JalveNorAdapter adapter;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView() {
        adapter = new JalveNorAdapter();
        // With the state view on, the adapter shows layout_item_route_empty instead of a blank
        // list when it holds no items.
        adapter.setStateViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.layout_item_route_empty);
        binding.recyclerJalvenor.setAdapter(adapter);
        adapter.setOnItemClickListener(new JalveNorItemClickListener(this));

        // Refresh and load-more each get their own JalveNorRefreshListener instance, both bound to
        // this activity.
        binding.refreshLayout.setOnRefreshListener(new JalveNorRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new JalveNorRefreshListener(this));
    }

    @Override
    public final void observeViewModel() {
        viewModel.listLiveData.observe(this, new MultiTypeObserver(7, this));
    }

    @Override
    public final void finishLoading() {
        super.finishLoading();
        // Either gesture may have started the load, so both indicators are finished here.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void loadData() {
        // Clears any earlier no-more-data mark so load-more works again after a fresh first-page
        // load.
        binding.refreshLayout.resetNoMoreData();
        JalvenorListViewModel viewModel = this.viewModel;
        // Set before the request because loadJalveNorList reads page when it builds the body.
        viewModel.page = 1;
        viewModel.loadJalveNorList();
    }
}
