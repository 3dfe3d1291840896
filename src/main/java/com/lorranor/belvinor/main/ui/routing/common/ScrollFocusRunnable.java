/*
 * Two-step runnable for bringing a route-point row into view and editing it. Mode 0 smooth-scrolls
 * to the row and posts a mode-1 copy 100 ms later. Mode 1 focuses the row's text field and asks
 * for the soft keyboard.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 滚动到指定位置并延迟聚焦
 */
public final class ScrollFocusRunnable implements Runnable {
    /**
     * 0 means scroll first; any other value means focus now.
     */
    public final int mode;
    public final RoutingPoiResultActivity activity;
    public final int position;

    public ScrollFocusRunnable(RoutingPoiResultActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // 先滚动到该位置，稍后再聚焦
                activity.binding.paramsRecycler.smoothScrollToPosition(position);
                // The delay gives the smooth scroll time to bind the row; if the row has no holder
                // by then, mode 1 does nothing.
                activity.binding.paramsRecycler.postDelayed(new ScrollFocusRunnable(activity, position, 1), 100L);
                return;
            default:
                // Returns null while the row is not laid out, so the null checks below cover a
                // scroll that has not finished.
                NaviParamsViewHolder holder = (NaviParamsViewHolder) activity.binding.paramsRecycler
                        .findViewHolderForAdapterPosition(position);
                if (holder != null && holder.binding != null && holder.binding.editParams != null) {
                    View editParams = holder.binding.editParams;
                    // The keyboard is requested only if the field actually took focus;
                    // SHOW_IMPLICIT lets the system decide whether to show it.
                    if (editParams.requestFocus()) {
                        // 获取 InputMethodManager
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // 显示软键盘
                        if (imm != null) {
                            imm.showSoftInput(editParams, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                }
                return;
        }
    }
}
