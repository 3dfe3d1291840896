/*
 * Connects the refresh layout to the track list. Pull-to-refresh calls the fragment's loadData,
 * and load-more asks the view model for the next page.
 */
package app.track;

import com.lorranor.belvinor.track.main.list.LocusListFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TrackRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final LocusListFragment fragment;

    public TrackRefreshListener(LocusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more goes straight to the view model and does not go through the fragment.
        fragment.vm.loadTrackList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
