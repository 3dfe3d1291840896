package com.lorranor.belvinor.main.ui.home;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.utils.ToastUtil;

public final class FirstNaviTypeObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeViewModel.SwitchChangeMotuNaviTypeResult result = (HomeViewModel.SwitchChangeMotuNaviTypeResult) obj;
        ((FragmentHomeBinding) this.fragment.binding).naviAvoidStrategy.firstStrategyCheck.setEnabled(true);
        if (((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.isChecked() || ((FragmentHomeBinding) this.fragment.binding).naviAvoidStrategy.firstStrategyCheck.isChecked()) {
            if (!((FragmentHomeBinding) this.fragment.binding).naviDefaultSwitch.isChecked() && ((FragmentHomeBinding) this.fragment.binding).naviAvoidStrategy.firstStrategyCheck.isChecked()) {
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

    public FirstNaviTypeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
