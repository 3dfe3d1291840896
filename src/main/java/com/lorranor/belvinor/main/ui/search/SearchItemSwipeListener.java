package com.lorranor.belvinor.main.ui.search;

import com.chad.library.adapter4.dragswipe.listener.OnItemSwipeListener;

public final class SearchItemSwipeListener implements OnItemSwipeListener {

    public final SearchPoiFragment fragment;

    public SearchItemSwipeListener(final SearchPoiFragment fragment) {
        this.fragment = fragment;
    }
}
