/*
 * Connects pull-to-refresh and load-more gestures on the track-selection screen to the activity's
 * TrackListViewModel. Both paths call loadTrackList; they differ only in whether the stored cursor
 * is cleared first.
 */
package app.track.adapters;

import com.lorranor.belvinor.track.main.TrackListToJalveNorActivity;
import com.lorranor.belvinor.track.main.TrackListViewModel;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class JalveNorRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final TrackListToJalveNorActivity activity;

    public JalveNorRefreshListener(TrackListToJalveNorActivity trackListToJalveNorActivity) {
    	this.activity = trackListToJalveNorActivity;
	}

    /**
     * Leaves keyword as it stands, and TrackDataConsumer stores each page's cursor there, so the
     * next request carries it.
     */
    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((TrackListViewModel) activity.viewModel).loadTrackList();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        TrackListViewModel trackListViewModel = (TrackListViewModel) activity.viewModel;
        // Clears the cursor held in keyword before reloading, so the cursor from the previous page
        // is not reused.
        trackListViewModel.keyword = "";
        trackListViewModel.loadTrackList();
    }
}
