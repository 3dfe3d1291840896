/*
 * Shows the camera feedback list with pull-to-refresh and load-more, backed by eyesList in the
 * activity-scoped FeedBackMainViewModel. Refresh clears eyesUserId and calls loadEyesList again.
 */
package com.lorranor.belvinor.belviNor.feedback.ui.main;

import androidx.lifecycle.ViewModelProvider;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentFeedbackCameraBinding;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainViewModel;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import feedback.adapter.CameraRefreshListener;
import feedback.adapter.CameraAdapter;

public class CameraFragment extends BaseMvvmFragment<FragmentFeedbackCameraBinding, FeedBackMainViewModel> {

    public CameraAdapter adapter;

    @Override
    public final void initViews() {
        adapter = new CameraAdapter();
        // Enables the state view so the empty layout set on the next line is used when the list
        // has no items.
        adapter.setStateViewEnable(true);
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.recyclerFeedback.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new CameraRefreshListener(this));
        // A separate listener instance is registered for load-more, built the same way as the
        // refresh one.
        binding.refreshLayout.setOnLoadMoreListener(new CameraRefreshListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // requireActivity() makes this the same view model instance the activity and the other
        // tabs use.
        return new ViewModelProvider(requireActivity()).get(FeedBackMainViewModel.class);
    }

    @Override
    public final void observeData() {
        // Observer kind 9 is the value for this camera tab; the other tabs use 8 and 10 through
        // 12.
        viewModel.eyesList.observe(this, new MultiTypeObserver(9, this));
    }

    @Override
    public final void setupRefreshLayout() {
        super.setupRefreshLayout();
        binding.refreshLayout.finishRefresh();
        // Ends any refresh or load-more animation once the base setup has run.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh() {
        // Allows load-more again if an earlier load marked the list as finished.
        binding.refreshLayout.resetNoMoreData();
        viewModel.eyesUserId = "";
        viewModel.loadEyesList();
    }
}
