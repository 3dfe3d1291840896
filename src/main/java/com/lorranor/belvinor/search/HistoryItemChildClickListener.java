/*
 * Handles a tap on a child view inside a search-history row. It ignores double taps, sets the
 * activity's comeHereEvent flag, starts resolving the tapped tip through
 * SearchPoiResultActivity.searchByTip, and logs an analytics event.
 */
package com.lorranor.belvinor.search;

import android.view.View;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.ument.UmengHelper;

public final class HistoryItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    
    public final SearchPoiResultActivity activity;
    
    public HistoryItemChildClickListener(SearchPoiResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        SearchPoiResultActivity activity = this.activity;
        if (activity.isDoubleClick()) {
            return;
        }
        // The flag is set before searchByTip so it is in place when PoiItemSearchListener or
        // RegeocodeTipListener copies comeHereEvent into the finished result.
        activity.comeHereEvent = true;
        Tip tip = (Tip) adapter.getItem(index);
        if (tip != null) {
            SearchPoiResultActivity.searchByTip(activity, tip);
        }
        // The event is logged even when the adapter returns no tip for this index.
        UmengHelper.onEvent(activity, "Click_SearchListResult");
    }
}
