/*
 * Routes the track list's pull-to-refresh and load-more gestures to the activity's
 * TrackListViewModel. A refresh reloads the overview together with the list, while load-more
 * fetches only list data.
 */
package app.track.adapters;

import com.lorranor.belvinor.track.main.TrackListActivity;
import com.lorranor.belvinor.track.main.TrackListViewModel;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TrackListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final TrackListActivity activity;

    public TrackListRefreshListener(TrackListActivity trackListActivity) {
    	this.activity = trackListActivity;
	}

    /**
     * Load-more reloads list data only, leaving the overview figures as they are.
     */
    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((TrackListViewModel) activity.viewModel).loadTrackList();
    }

    /**
     * A refresh requests the overview and the list together, so the totals and the rows update in
     * the same pass.
     */
    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        ((TrackListViewModel) activity.viewModel).loadOverviewAndList();
    }
}
