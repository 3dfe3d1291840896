/*
 * Shows the business feedback list in a RecyclerView with pull-to-refresh and load-more. It shares
 * the activity's FeedBackMainViewModel, observes businessList, and on refresh clears
 * businessUserId before reloading.
 */
package com.lorranor.belvinor.belviNor.feedback.ui.main;

import androidx.lifecycle.ViewModelProvider;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentFeedbackBusinessBinding;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import feedback.adapter.BusinessAdapter;
import feedback.adapter.BusinessRefreshListener;

public class BusinessFragment extends BaseMvvmFragment<FragmentFeedbackBusinessBinding, FeedBackMainViewModel> {

    public BusinessAdapter adapter;

    @Override
    public final void initViews() {
        adapter = new BusinessAdapter();
        // The state view has to be enabled for the empty layout set next to be shown.
        adapter.setStateViewEnable(true);
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.recyclerFeedback.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new BusinessRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new BusinessRefreshListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoping to requireActivity() gives the activity and all tab fragments one shared view
        // model instance.
        return new ViewModelProvider(requireActivity()).get(FeedBackMainViewModel.class);
    }

    @Override
    public final void observeData() {
        // The number selects the handling inside MultiTypeObserver, and each tab fragment passes
        // its own value (8 here).
        viewModel.businessList.observe(this, new MultiTypeObserver(8, this));
    }

    @Override
    public final void setupRefreshLayout() {
        super.setupRefreshLayout();
        // Stops both the refresh and the load-more indicators after the base setup.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh() {
        // Clears a no-more-data state so that load-more can fire again after the reload.
        binding.refreshLayout.resetNoMoreData();
        viewModel.businessUserId = "";
        viewModel.loadBusinessList();
    }
}
