/*
 * Shows one label's page of explore points in a list, sharing the ExplorePointViewModel that is
 * scoped to the parent fragment. The label id comes from the fragment arguments. It picks that
 * label's LiveData from the shared model and starts a first-page load only if the label has not
 * yet paged beyond page 1. The two loading runnables are removed from the main-thread handler when
 * the view is destroyed.
 */
package com.lorranor.belvinor.main.ui.explore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentExplorePointListPageBinding;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.belvinor.base.mvvm.BaseViewModel;

import app.ui.callbacks.ResultObserver;

import app.observers.MultiTypeObserver;
import app.explore.points.PointAdapter;
import app.explore.points.PointItemChildClickListener;
import app.explore.points.PointItemClickListener;
import app.explore.points.PointLoadingRunnable;
import app.explore.points.PointScrollListener;
import app.explore.points.PointTrailingListener;

/**
 * 探索点单页面列表
 */
public class ExplorePointListPageFragment extends BaseMvvmFragment<FragmentExplorePointListPageBinding, ExplorePointViewModel> {

    /**
     * Built in onCreate with mode 0 and 1; onDestroyView removes both from handler so neither runs
     * after the view is gone.
     */
    public PointLoadingRunnable refreshTask;
    public PointLoadingRunnable loadMoreTask;
    /**
     * Stays null when the argument is absent; the view model then hands back unshared LiveData and
     * loadPage returns at once.
     */
    public Long labelId;
    public PointAdapter adapter;
    public boolean loading;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to requireParentFragment(), so every page and the parent share one model instance
        // and its per-label maps.
        return new ViewModelProvider(requireParentFragment()).get(ExplorePointViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Both sources are looked up by labelId and bound to the view lifecycle, so observers are
        // dropped when the view is destroyed.
        viewModel.getLabelLiveData(labelId).observe(getViewLifecycleOwner(), new ResultObserver(2, this));
        viewModel.getLabelPoints(labelId).observe(getViewLifecycleOwner(), new MultiTypeObserver(23, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("arg_label_id")) {
                labelId = getArguments().getLong("arg_label_id");
            }
        }
        refreshTask = new PointLoadingRunnable(this, 0);
        loadMoreTask = new PointLoadingRunnable(this, 1);

        // Same provider and scope as createViewModel, so this yields the same shared instance.
        viewModel = new ViewModelProvider(requireParentFragment()).get(ExplorePointViewModel.class);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(loadMoreTask);
        super.onDestroyView();
    }

    /**
     * 刷新数据
     */
    @Override
    public final void initData() {
        // pageMap defaults to 1 for an unseen label, so the first visit refreshes; if the label
        // already has page 3 recorded, nothing is reloaded and the existing data is kept.
        int nowPage = viewModel.pageMap.getOrDefault(labelId, 1);
        if (nowPage <= 1) {
            viewModel.loadPage(labelId, true);
        }
    }

    @Override
    public final void initView() {
        adapter = new PointAdapter();
        // Empty-state view uses layout_empty when the adapter has no items.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty);
        // The list is given the helper's wrapping adapter, not the raw PointAdapter, so the
        // trailing load-state row appears after the items.
        QuickAdapterHelper helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new PointTrailingListener(this)).build();
        binding.exploreList.setAdapter(helper.getAdapter());
        adapter.setOnItemClickListener(new PointItemClickListener(this));
        adapter.addOnItemChildClickListener(R.id.layout_checked_item, new PointItemChildClickListener(this));
        binding.exploreList.addOnScrollListener(new PointScrollListener(this));
    }
}
