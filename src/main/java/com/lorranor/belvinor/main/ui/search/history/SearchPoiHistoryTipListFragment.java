/*
 * Shows the search history as a plain list and hands a tapped tip to the host activity. loadData
 * marks the load state and posts LoadHistoryRunnable, which fills tipsLiveData, and observeData
 * watches that LiveData. initView wires the adapter, the keyboard-hiding scroll listener and the
 * click listener. A tap first moves the tip to the front of the stored history, then calls
 * onPoiHistorySelected.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.observers.MultiTypeObserver;
import com.amap.api.services.help.Tip;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentSearchHistoryTipListBinding;
import com.lorranor.belvinor.search.HistoryTipAdapter;
import com.belvinor.base.mvvm.BaseMvvmFragment;

public class SearchPoiHistoryTipListFragment extends BaseMvvmFragment<FragmentSearchHistoryTipListBinding, TipHistoryListViewModel> {
    /**
     * Set in onAttach only when the host context implements the interface. Otherwise it stays
     * null, and taps then only update the history.
     */
    @Nullable
    public OnSearchPoiHistoryFragmentInteractionListener listener;

    public HistoryTipAdapter historyAdapter;

    /**
     * Read from the isShowNaviBtn argument in onCreate and passed to the adapter in initView, so
     * the arguments must be set before the fragment is created.
     */
    public boolean showNaviButton = false;

    @Override
    public void observeData() {
        this.viewModel.tipsLiveData.observe(this, new MultiTypeObserver(2, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSearchPoiHistoryFragmentInteractionListener) {
            listener = (OnSearchPoiHistoryFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showNaviButton = getArguments().getBoolean("isShowNaviBtn", false);
        }
    }

    @Override
    public void loadData() {
        this.viewModel.loadState.setValue(2);
        // A Handler made with no looper argument runs on the calling thread's looper, so the
        // runnable's setValue calls happen on that thread after 200 ms.
        new Handler().postDelayed(new LoadHistoryRunnable(this.viewModel), 200);
    }

    @Override
    public void initView() {
        this.historyAdapter = new HistoryTipAdapter(showNaviButton);
        this.historyAdapter.setStateViewEnable(true);
        this.historyAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty);
        binding.recyclerHistory.setAdapter(this.historyAdapter);
        binding.recyclerHistory.addOnScrollListener(new KeyboardHideScrollListener(this));
        this.historyAdapter.setOnItemClickListener(new TipHistoryItemClickListener(this));
    }

    public interface OnSearchPoiHistoryFragmentInteractionListener {
        void onPoiHistorySelected(@NonNull Tip item);
    }
}
