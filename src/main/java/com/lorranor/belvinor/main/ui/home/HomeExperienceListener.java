/*
 * Runs when the route experience dialog finishes: it ends the fragment's loading state, then
 * reacts according to routeRequestType.
 */
package com.lorranor.belvinor.main.ui.home;

import com.lorranor.belvinor.databinding.FragmentHomeBinding;

public final class HomeExperienceListener implements MotuRouteExperienceFragmentDialog.OnExperienceListener {
    public final HomeFragment fragment;

    @Override
    public final void onExperienceFinished() {
        this.fragment.setLoadingState(false);
        // Type 0 turns the default/motu switch back off; types 1 and 2 do nothing more.
        if (this.fragment.routeRequestType == 0) {
            ((FragmentHomeBinding) this.fragment.binding).switchNaviDefaultAndMotu.setChecked(false);
            return;
        }
        // Only type 3 reaches this body, swapping start and end in the navigation parameters
        // fragment (with false) when that fragment exists.
        if (this.fragment.routeRequestType != 1 && this.fragment.routeRequestType != 2 && this.fragment.routeRequestType == 3) {
            if (this.fragment.naviParamsFragment != null) {
                this.fragment.naviParamsFragment.swapStartAndEnd(false);
            }
        }
    }

    public HomeExperienceListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
