/*
 * Deprecated fragment that lists tracks with pull-to-refresh and load-more. loadData asks the view
 * model to load, each trackListLiveData change goes to MultiTypeObserver with this fragment, and
 * finishLoading stops both indicators. onDestroy unregisters the fragment from the default
 * EventBus, and the FreshEvent handler has an empty body.
 */
package com.lorranor.belvinor.track.main.list;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentTrackListBinding;
import com.lorranor.belvinor.locus.bean.FreshEvent;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import app.track.TrackItemClickListener;
import app.track.TrackListAdapter;
import app.track.TrackRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轨迹列表Fragment
 */
@Deprecated
public class LocusListFragment extends BaseMvvmFragment<FragmentTrackListBinding, TrackListViewModel> {
    /**
     * Created when the fragment is constructed, so it already exists when initView attaches it to
     * the recycler.
     */
    public final TrackListAdapter adapter = new TrackListAdapter();

    @Override
    public final void finishLoading() {
        super.finishLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void observeViewModel() {
        viewModel.trackListLiveData.observe(this, new MultiTypeObserver(6, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so no FreshEvent is delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 数据刷新事件
     *
     * @param event 自定义事件实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshEvent event) {
    }

    @Override
    public final void loadData() {
        viewModel.loadTrackList();
    }

    @Override
    public final void initView() {
        adapter.setStateViewEnable(true);
        // Shows layout_empty through the adapter's state view.
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty);
        binding.recyclerTrack.setAdapter(adapter);
        adapter.setOnItemClickListener(new TrackItemClickListener(this));
        // Refresh and load-more each get their own TrackRefreshListener bound to this fragment.
        binding.refreshLayout.setOnRefreshListener(new TrackRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new TrackRefreshListener(this));
    }
}
