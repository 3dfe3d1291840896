/*
 * Shows the explore point feedback list with pull-to-refresh and load-more, fed by
 * explorePointList in the activity-scoped FeedBackMainViewModel. Unlike the other tabs, refresh
 * pages from 1 and empties the list before asking for new data.
 */
package com.lorranor.belvinor.belviNor.feedback.ui.main;

import androidx.lifecycle.ViewModelProvider;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentFeedbackExplorePointBinding;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import feedback.adapter.ExplorePointRefreshListener;
import feedback.adapter.ExplorePointAdapter;

import java.util.ArrayList;

public class ExplorePointFragment extends BaseMvvmFragment<FragmentFeedbackExplorePointBinding, FeedBackMainViewModel> {

    public ExplorePointAdapter adapter;

    @Override
    public final void initViews() {
        adapter = new ExplorePointAdapter();
        // The empty layout below takes effect only with the state view enabled.
        adapter.setStateViewEnable(true);
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.recyclerExplore.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new ExplorePointRefreshListener(this));
        // Load-more uses its own listener instance of the same class as refresh.
        binding.refreshLayout.setOnLoadMoreListener(new ExplorePointRefreshListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model belongs to the host activity, so the state is shared with the other tabs.
        return new ViewModelProvider(requireActivity()).get(FeedBackMainViewModel.class);
    }

    @Override
    public final void observeData() {
        // Observer kind 10 identifies this tab to MultiTypeObserver.
        viewModel.explorePointList.observe(this, new MultiTypeObserver(10, this));
    }

    @Override
    public final void setupRefreshLayout() {
        super.setupRefreshLayout();
        binding.refreshLayout.finishRefresh();
        // Closes both the refresh and load-more indicators after the base setup.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh() {
        binding.refreshLayout.resetNoMoreData();
        // The order matters: the page goes back to 1 and the list is emptied before
        // loadExplorePoints reads the page. setValue requires the main thread.
        viewModel.explorePointPage = 1;
        viewModel.explorePointList.setValue(new ArrayList<>());
        viewModel.loadExplorePoints();
    }
}
