/*
 * Reacts to a history row being swiped out by opening the fragment's delete-confirmation dialog
 * for that position. The start, end and moving callbacks are left empty.
 */
package com.lorranor.belvinor.main.ui.search;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.dragswipe.listener.OnItemSwipeListener;

/**
 * 历史记录侧滑：滑出后确认是否删除该记录（取消时由 SearchPoiDismissListener 恢复该行）
 */
public final class SearchItemSwipeListener implements OnItemSwipeListener {

    public final SearchPoiFragment fragment;

    public SearchItemSwipeListener(final SearchPoiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public final void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /**
     * The direction is ignored, so a swipe either way leads to the same dialog.
     */
    @Override
    public final void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        SearchPoiFragment.showDeleteHistoryDialog(fragment, position);
    }

    @Override
    public final void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
    }
}
