/*
 * Shows a track list that reuses TrackListViewModel but loads only the list, not the overview,
 * through its own adapter, click listener and refresh listener. loadData clears the keyword and
 * resets the no-more-data state before the request, so each reload starts from the unfiltered
 * list.
 */
package com.lorranor.belvinor.track.main;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityTrackListToJalvenorBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.track.adapters.JalveNorItemClickListener;
import app.track.adapters.JalveNorRefreshListener;
import app.track.adapters.PaymentResultObserver;
import app.track.adapters.JalveNorAdapter;

public class TrackListToJalveNorActivity extends BaseMvvmActivity<ActivityTrackListToJalvenorBinding, TrackListViewModel> {

    public JalveNorAdapter jalveNorAdapter;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void loadData() {
        binding.refreshLayout.resetNoMoreData();
        viewModel.keyword = "";
        viewModel.loadTrackList();
    }

    @Override
    public final void initView() {
        jalveNorAdapter = new JalveNorAdapter();
        jalveNorAdapter.setStateViewEnable(true);
        jalveNorAdapter.setStateViewLayout(this, R.layout.layout_adapter_empty_share_track);
        binding.recyclerTrack.setAdapter(jalveNorAdapter);
        jalveNorAdapter.setOnItemClickListener(new JalveNorItemClickListener(this));
        binding.refreshLayout.setOnRefreshListener(new JalveNorRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new JalveNorRefreshListener(this));
    }

    @Override
    public final void observeLiveData() {
        // This observer is built only with code 0 and without the activity; pendingItems goes to
        // MultiTypeObserver with code 4 and this activity.
        viewModel.tracks.observe(this, new PaymentResultObserver(0));
        viewModel.pendingItems.observe(this, new MultiTypeObserver(4, this));
    }

    @Override
    public final void finishRefreshAndLoad() {
        super.finishRefreshAndLoad();
        // Both indicators are stopped, so whichever one is showing ends.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
