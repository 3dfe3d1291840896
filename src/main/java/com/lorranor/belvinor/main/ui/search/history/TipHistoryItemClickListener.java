/*
 * Handles a tap on a row of the plain history list. It ignores rapid repeat taps, moves the tapped
 * tip to the front of the stored history, then tells the host listener, if there is one.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class TipHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @NonNull
    public final SearchPoiHistoryTipListFragment fragment;

    public TipHistoryItemClickListener(@NonNull SearchPoiHistoryTipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (fragment.isDoubleClick()) {
            return;
        }
        // Persisting comes before the callback, so the history is updated even when there is no
        // host listener.
        Tip item = ((Tip) adapter.getItem(position));
        // Work
        if (item != null) {
            fragment.viewModel.addToHistory(item);
        }
        // Response
        if (item != null) {
            if (fragment.listener != null) {
                fragment.listener.onPoiHistorySelected(item);
            }
        }
    }
}
