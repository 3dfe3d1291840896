/*
 * Shows a refreshable list of either locus records or road books, chosen once in onCreate from the
 * "LOCUS" argument. That type decides which adapter initView attaches to the shared recycler view,
 * and which view model list reloadData and onMessageEvent reset and reload. Results and messages
 * come back through two LiveData observers registered in observeViewModel. A FreshEvent posted on
 * EventBus triggers the same reset as reloadData.
 */
package com.lorranor.belvinor.locus.list;

import android.os.Bundle;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentLocusListBinding;
import com.lorranor.belvinor.locus.LocusActivity;
import com.lorranor.belvinor.locus.LocusViewModel;
import com.lorranor.belvinor.locus.bean.FreshEvent;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocusListFragment extends BaseMvvmFragment<FragmentLocusListBinding, LocusViewModel, LocusActivity> {

    /**
     * Null when no arguments were given; then reloadData and initView take neither branch, though
     * onMessageEvent still reloads road books.
     */
    public String locusType;
    public final LocusAdapter locusAdapter = new LocusAdapter();
    public final JalveNorAdapter jalveNorAdapter = new JalveNorAdapter();

    @Override
    public final void reloadData() {
        // Clearing the cursor and the list before loading restarts from the first entry instead of
        // appending to what is already shown.
        if ("LOCUS".equals(locusType)) {
            viewModel.lastLocusId = null;
            viewModel.locusList.clear();
            viewModel.loadLocusList();
        } else if ("JALVENOR".equals(locusType)) {
            // Road books page by number, so a reload resets the page to 1 instead of clearing a
            // cursor.
            viewModel.jalveNorPage = 1;
            viewModel.jalveNorList.clear();
            viewModel.loadJalveNorList();
        }
    }

    @Override
    public final void initView() {
        if ("LOCUS".equals(locusType)) {
            locusAdapter.m();
            locusAdapter.n(requireContext(), R.layout.layout_empty);
            binding.recyclerLocus.setAdapter(locusAdapter);
            locusAdapter.d = new LocusListItemListener(this);
        } else if ("JALVENOR".equals(locusType)) {
            jalveNorAdapter.m();
            jalveNorAdapter.n(requireContext(), R.layout.layout_empty);
            binding.recyclerLocus.setAdapter(jalveNorAdapter);
            jalveNorAdapter.d = new LocusListRefreshListener(this);
        }

        // Both refresh listeners are set for either type, and each gets this fragment so it can
        // reach the view model.
        binding.refreshLayout.setOnRefreshListener(new LocusListItemListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new LocusListRefreshListener(this));
    }

    @Override
    public final void finishLoading() {
        super.finishLoading();
        binding.refreshLayout.j();
        binding.refreshLayout.h();
    }

    @Override
    public final void observeViewModel() {
        viewModel.locusListLiveData.observe(this, new LocusListObserver(this, 0));
        viewModel.messageLiveData.observe(this, new LocusListObserver(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy to match the fragment's lifetime; EventBus
        // throws if the same object registers twice.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null)
            locusType = bundle.getString("LOCUS");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Any type other than "LOCUS", null included, reloads road
     * books.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshEvent event) {
        if (event != null) {
            if ("LOCUS".equals(locusType)) {
                viewModel.lastLocusId = null;
                viewModel.locusList.clear();
                viewModel.loadLocusList();
            } else {
                viewModel.jalveNorPage = 1;
                viewModel.jalveNorList.clear();
                viewModel.loadJalveNorList();
            }
        }
    }
}
