package com.lorranor.belvinor.main.ui.home;

import com.lorranor.belvinor.databinding.FragmentHomeBinding;

public final class HomeExperienceListener implements MotuRouteExperienceFragmentDialog.OnExperienceListener {
    public final HomeFragment fragment;

    @Override
    public final void onExperienceFinished() {
        this.fragment.updateExperienceState(false);
        if (this.fragment.naviType == 0) {
            ((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.setChecked(false);
            return;
        }
        if (this.fragment.naviType != 1 && this.fragment.naviType != 2 && this.fragment.naviType == 3) {
            if (this.fragment.naviParamsFragment != null) {
                this.fragment.naviParamsFragment.swapStartAndEnd(false);
            }
        }
    }

    public HomeExperienceListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
