/*
 * Scroll listener that hides the soft keyboard as soon as the user starts dragging the list.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinor.base.action.KeyboardAction;

public final class HideKeyboardScrollListener extends RecyclerView.OnScrollListener {
    public final RoutingPoiResultActivity activity;

    public HideKeyboardScrollListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Acts only when a touch drag starts; fling and settle states leave the keyboard alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // 隐藏键盘
            KeyboardAction.hideKeyboardFromActivity(activity);
        }
    }
}
