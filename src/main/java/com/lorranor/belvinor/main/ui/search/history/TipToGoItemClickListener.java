/*
 * Handles a tap on a destination row. It moves the tip to the front of the stored history, then
 * fetches up-to-date POI details by id. A tip without an id or a point gets a no-result toast
 * instead, and a lookup error falls back to reverse-geocoding.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.utils.ToastUtil;

public final class TipToGoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @NonNull
    public final TipHistoryToGoListFragment fragment;

    public TipToGoItemClickListener(@NonNull TipHistoryToGoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Repeat taps within the fragment's double-click window are ignored.
        if (fragment.isDoubleClick()) {
            return;
        }
        Tip item = ((Tip) adapter.getItem(position));
        // Work
        if (item != null) {
            fragment.viewModel.addToHistory(item);
        }
        // Response
        if (item != null) {
            if (!TextUtils.isEmpty(item.getPoiID()) && item.getPoint() != null) {
                try {
                    // The keyword and city are empty because only searchPOIIdAsyn is used; the
                    // query object is needed only to build PoiSearchV2.
                    PoiSearchV2.Query poiQuery = new PoiSearchV2.Query("", "");
                    PoiSearchV2 poiSearch = new PoiSearchV2(fragment.requireContext(), poiQuery);
                    poiSearch.setOnPoiSearchListener(new PoiIdSearchListener(fragment, item));
                    poiSearch.searchPOIIdAsyn(item.getPoiID());
                } catch (AMapException ex) {
                    ToastUtil.showToast(ex.getErrorMessage());
                    fragment.resolveTipLocation(item);
                }
            } else {
                ToastUtil.showToastRes(R.string.no_result);
            }
        }
    }
}
