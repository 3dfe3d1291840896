/*
 * Shows the gas and charging station feedback list with pull-to-refresh and load-more, bound to
 * gasList in the activity-scoped FeedBackMainViewModel. Refresh clears gasUserId and reloads
 * through loadGasList.
 */
package com.lorranor.belvinor.belviNor.feedback.ui.main;

import androidx.lifecycle.ViewModelProvider;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentFeedbackGasChargingStationBinding;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import feedback.adapter.GasChargingStationRefreshListener;
import feedback.adapter.GasChargingStationAdapter;

public class GasChargingStationFragment extends BaseMvvmFragment<FragmentFeedbackGasChargingStationBinding, FeedBackMainViewModel> {

    public GasChargingStationAdapter adapter;

    @Override
    public final void initViews() {
        adapter = new GasChargingStationAdapter();
        // Needed so the adapter shows the empty layout given next when there are no items.
        adapter.setStateViewEnable(true);
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.recyclerFeedback.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new GasChargingStationRefreshListener(this));
        // A second listener instance of the same class handles load-more.
        binding.refreshLayout.setOnLoadMoreListener(new GasChargingStationRefreshListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Shared with the activity and sibling tabs through the activity scope.
        return new ViewModelProvider(requireActivity()).get(FeedBackMainViewModel.class);
    }

    @Override
    public final void observeData() {
        // Observer kind 11 marks this tab for MultiTypeObserver.
        viewModel.gasList.observe(this, new MultiTypeObserver(11, this));
    }

    @Override
    public final void setupRefreshLayout() {
        super.setupRefreshLayout();
        binding.refreshLayout.finishRefresh();
        // Stops both indicators so neither keeps spinning after the base setup.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh() {
        // Re-enables load-more in case an earlier load reported no more data.
        binding.refreshLayout.resetNoMoreData();
        viewModel.gasUserId = "";
        viewModel.loadGasList();
    }
}
