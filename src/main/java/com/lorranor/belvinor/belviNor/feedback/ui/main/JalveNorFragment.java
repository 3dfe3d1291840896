/*
 * Shows the road book feedback list with pull-to-refresh and load-more, bound to jalveNorList in
 * the activity-scoped FeedBackMainViewModel. Refresh sets jalveNorPage back to 1 and calls
 * loadRoadBooks.
 */
package com.lorranor.belvinor.belviNor.feedback.ui.main;

import androidx.lifecycle.ViewModelProvider;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentFeedbackJalvenorBinding;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import feedback.adapter.JalveNorRefreshListener;
import feedback.adapter.JalveNorAdapter;

public class JalveNorFragment extends BaseMvvmFragment<FragmentFeedbackJalvenorBinding, FeedBackMainViewModel> {

    public JalveNorAdapter adapter;

    @Override
    public final void initViews() {
        adapter = new JalveNorAdapter();
        // The state view must be on for the empty layout set below to appear.
        adapter.setStateViewEnable(true);
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.recyclerFeedback.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new JalveNorRefreshListener(this));
        // Load-more gets its own listener instance of the refresh listener class.
        binding.refreshLayout.setOnLoadMoreListener(new JalveNorRefreshListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Taking the view model from the activity scope shares it across all tabs.
        return new ViewModelProvider(requireActivity()).get(FeedBackMainViewModel.class);
    }

    @Override
    public final void observeData() {
        // Observer kind 12 is this tab's value in MultiTypeObserver.
        viewModel.jalveNorList.observe(this, new MultiTypeObserver(12, this));
    }

    @Override
    public final void setupRefreshLayout() {
        super.setupRefreshLayout();
        binding.refreshLayout.finishRefresh();
        // Ends both refresh and load-more indicators after the base setup.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh() {
        binding.refreshLayout.resetNoMoreData();
        // Resetting the page before the call makes loadRoadBooks request page "1" again.
        viewModel.jalveNorPage = 1;
        viewModel.loadRoadBooks();
    }
}
