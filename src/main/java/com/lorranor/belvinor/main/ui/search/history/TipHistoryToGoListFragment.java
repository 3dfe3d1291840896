/*
 * Shows the search history as a collapsible list of destinations and turns a tapped tip into a
 * SearchPoiItemResult for the parent. A tap goes through TipToGoItemClickListener and a POI lookup
 * by id. When that lookup fails, resolveTipLocation runs a reverse geocode, and each of these
 * paths ends in returnSearchResult. Long presses open a delete dialog for one row, and the clear
 * text opens a clear-all dialog. Loading uses the same delayed LoadHistoryRunnable as the plain
 * list.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.observers.MultiTypeObserver;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.Tip;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.databinding.FragmentSearchHistoryTipExpandListBinding;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.mvvm.BaseMvvmFragment;

public class TipHistoryToGoListFragment extends BaseMvvmFragment<FragmentSearchHistoryTipExpandListBinding, TipHistoryListViewModel> {
    /**
     * Created in initView; the row listeners and DeleteHistoryClickListener read it through this
     * fragment, so they rely on initView having run.
     */
    public TipToGoAdapter adapter;

    @Override
    public void observeData() {
        this.viewModel.tipsLiveData.observe(this, new MultiTypeObserver(3, this));
    }

    /**
     * Call when in trouble
     */
    public void resolveTipLocation(Tip tip) {
        // Reverse-geocodes the tip's point within 100 metres, with the coordinate type autonavi;
        // the answer arrives in RegeocodeSearchListener.
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(requireContext());
            geocodeSearch.setOnGeocodeSearchListener(new RegeocodeSearchListener(this, tip));
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(tip.getPoint(), 100, "autonavi");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException ex) {
            ToastUtil.showToast(ex.getErrorMessage());
            returnSearchResult(new SearchPoiItemResult(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress(), true));
        }
    }

    /**
     * Publishes the same bundle under two request keys on the parent fragment manager, so a result
     * listener on either key receives it.
     */
    public void returnSearchResult(SearchPoiItemResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MotuSearchPoiItemResult", result);
        getParentFragmentManager().setFragmentResult("key_request_motu_search_poi_result", bundle);
        getParentFragmentManager().setFragmentResult(TipHistoryToGoListFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void loadData() {
        this.viewModel.loadState.setValue(2);
        // Same 200 ms delayed load as the plain list; the load state is 2 until the runnable sets
        // it to 0.
        new Handler().postDelayed(new LoadHistoryRunnable(this.viewModel), 200);
    }

    @Override
    public void initView() {
        this.adapter = new TipToGoAdapter();
        this.adapter.showAll = false;
        this.adapter.setStateViewEnable(true);
        this.adapter.setStateViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.tipHistoryRecycler.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new TipToGoItemClickListener(this));
        this.adapter.setOnItemLongClickListener(new TipToGoItemLongClickListener(this));
        binding.expandLayout.setOnClickListener(this);
        binding.clearText.setOnClickListener(this);
    }

    @Override
    public void onViewClick(final View view) {
        if (view == binding.expandLayout) {
            // Flipping showAll changes the adapter's item count, so the whole list is redrawn.
            // Example: 10 tips show 6 rows collapsed and 10 rows expanded.
            this.adapter.showAll = !this.adapter.showAll;
            this.adapter.notifyDataSetChanged();
        } else if (view == binding.clearText) {
            DialogDefaultDeleteClearBinding clearBinding = DialogDefaultDeleteClearBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment.newInstanceWithView(clearBinding.getRoot(), "清空历史记录");
            // The dialog is shown before its texts and listeners are set; the binding's views
            // already exist because they were inflated above.
            dialog.show(getChildFragmentManager(), "SearchPoiClearHistoryConfirmDialog");
            clearBinding.messageText.setText("确认删除所有历史搜索记录？该操作无法恢复！");
            // Cancel only closes the dialog.
            clearBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
            clearBinding.deleteButton.setOnClickListener(new com.google.android.material.snackbar.a_2(2, this, dialog));
        }
    }
}
