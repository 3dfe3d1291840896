/*
 * Hides the soft keyboard as soon as the user starts dragging the history list, so the keyboard
 * does not stay over the rows being scrolled.
 */
package com.lorranor.belvinor.main.ui.search.history;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinor.base.action.KeyboardAction;

public final class KeyboardHideScrollListener extends RecyclerView.OnScrollListener {
    @NonNull
    public final SearchPoiHistoryTipListFragment fragment;

    public KeyboardHideScrollListener(@NonNull SearchPoiHistoryTipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // getActivity returns null once the fragment is detached, so the keyboard call is
            // skipped then.
            if (this.fragment.getActivity() != null) {
                KeyboardAction.hideKeyboardFromActivity(this.fragment.getActivity());
            }
        }
    }
}
