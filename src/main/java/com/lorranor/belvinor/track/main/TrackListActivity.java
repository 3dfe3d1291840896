/*
 * Lists tracks with pull-to-refresh and load-more. loadData resets the no-more-data state and asks
 * the view model for the overview and the list; three LiveData fields feed TrackListObserver
 * instances told apart by a code. When a screen started with request code 101 returns
 * item_deleted, the row at the returned position is removed from the adapter instead of reloading
 * the list.
 */
package com.lorranor.belvinor.track.main;

import android.content.Intent;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityTrackListBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.track.adapters.TrackItemClickListener;
import app.track.adapters.TrackListRefreshListener;
import app.track.adapters.TrackListObserver;
import app.track.adapters.TrackListAdapter;

public class TrackListActivity extends BaseMvvmActivity<ActivityTrackListBinding, TrackListViewModel> {
    public TrackListAdapter adapter;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void loadData() {
        // Without the reset, an earlier no-more-data state would keep load-more disabled after a
        // reload.
        binding.refreshLayout.resetNoMoreData();
        viewModel.loadOverviewAndList();
    }

    @Override
    public final void initView() {
        adapter = new TrackListAdapter();
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, R.layout.layout_adapter_empty_share_track);
        binding.recyclerTrack.setAdapter(adapter);
        adapter.setOnItemClickListener(new TrackItemClickListener(this));
        binding.refreshLayout.setOnRefreshListener(new TrackListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new TrackListRefreshListener(this));
    }

    @Override
    public final void observeLiveData() {
        // The second argument tells TrackListObserver which field it receives: 0 overview, 1
        // tracks, 2 pendingItems.
        viewModel.overview.observe(this, new TrackListObserver(this,0));
        viewModel.tracks.observe(this, new TrackListObserver(this, 1));
        viewModel.pendingItems.observe(this, new TrackListObserver(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 must match the request code used when the screen that reports deletions is started
        // for a result.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // 删除项目。
            if (data.getBooleanExtra("item_deleted", false)) {
                int position = data.getIntExtra("deleted_item_position", -1);
                // Guards against the -1 default and stale positions: with 5 items, position 5 is
                // ignored.
                if (position >= 0 && position < adapter.getItemCount()) {
                    adapter.removeAt(position);
                }
            }

        }
    }

    @Override
    public final void finishRefreshAndLoad() {
        super.finishRefreshAndLoad();
        // Both indicators are stopped, so whichever one is showing ends.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
