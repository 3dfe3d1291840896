package com.lorranor.belvinor.main.ui.home;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.utils.ToastUtil;

public final class ThirdNaviTypeObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeViewModel.SwitchChangeMotuNaviTypeResult result = (HomeViewModel.SwitchChangeMotuNaviTypeResult) obj;
        ((FragmentHomeBinding) this.fragment.binding).naviAvoidStrategy.thirdStrategyCheck.setEnabled(true);
        if (((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.isChecked() || ((FragmentHomeBinding) this.fragment.binding).naviAvoidStrategy.thirdStrategyCheck.isChecked()) {
            if (!((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.isChecked() && ((FragmentHomeBinding) this.fragment.binding).naviAvoidStrategy.thirdStrategyCheck.isChecked()) {
                ((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.setChecked(true);
                HomeFragment.routeOverlay(this.fragment);
            } else if (((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.isChecked()) {
                this.fragment.setNaviType(1, false);
            }
            if (!result.success) {
                ToastUtil.showErrorToast(result.message);
            }
        }
    }

    public ThirdNaviTypeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
