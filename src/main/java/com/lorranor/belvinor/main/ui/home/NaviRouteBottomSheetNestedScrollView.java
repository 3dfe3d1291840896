/*
 * A NestedScrollView subclass that overrides the size-change callback and touch interception.
 */
package com.lorranor.belvinor.main.ui.home;

import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class NaviRouteBottomSheetNestedScrollView extends NestedScrollView {

    protected NaviRouteBottomSheetNestedScrollView() {
        super(null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        throw null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }
}
