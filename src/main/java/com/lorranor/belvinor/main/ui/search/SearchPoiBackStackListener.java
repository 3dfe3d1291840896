/*
 * Forwards every fragment back stack change to the fragment's updateBackStackVisibility, so the
 * view can update whenever entries are pushed or popped.
 */
package com.lorranor.belvinor.main.ui.search;

import androidx.fragment.app.FragmentManager;

public final class SearchPoiBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final SearchPoiFragment fragment;

    public SearchPoiBackStackListener(final SearchPoiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        fragment.updateBackStackVisibility();
    }
}
