/*
 * Converts the app bar's continuous offset into three states and calls onStateChanged only when
 * the state changes. For example, with a scroll range of 300, offset 0 gives EXPANDED, -150 gives
 * IDLE, and -300 gives COLLAPSED.
 */
package com.lorranor.belvinor.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开 / 折叠 / 中间状态变化的监听，只在状态改变时回调
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so an in-between first offset reports nothing, while a first offset of 0
     * reports EXPANDED.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
        } else {
            newState = State.IDLE;
        }
        if (newState != currentState) {
            currentState = newState;
            onStateChanged(newState);
        }
    }

    public abstract void onStateChanged(State state);
}
