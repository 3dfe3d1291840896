/*
 * Hides the soft keyboard of CityPolicyListFragment's search field as soon as the user starts
 * dragging the list.
 */
package com.lorranor.belvinor.policy;

import androidx.recyclerview.widget.RecyclerView;

public final class CityPolicyScrollListener extends RecyclerView.OnScrollListener {

    public final CityPolicyListFragment fragment;

    public CityPolicyScrollListener(CityPolicyListFragment cityPolicyListFragment) {
        this.fragment = cityPolicyListFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes on a finger drag
        // but not when a fling settles or the list goes idle.
        if (i == 1) {
            CityPolicyListFragment cityPolicyListFragment = this.fragment;
            cityPolicyListFragment.hideKeyboard(cityPolicyListFragment.binding.searchCityEditText);
        }
    }
}
