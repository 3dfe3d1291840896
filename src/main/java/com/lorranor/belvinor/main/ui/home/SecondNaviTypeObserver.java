/*
 * Reacts to the result of changing the elevated avoid option. It re-enables elevatedSwitch. If
 * switchNaviDefaultAndMotu or elevatedSwitch is on, it replans the route through the fragment and
 * shows the result's message when the change failed.
 */
package com.lorranor.belvinor.main.ui.home;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.utils.ToastUtil;

public final class SecondNaviTypeObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeViewModel.SwitchChangeMotuNaviTypeResult result = (HomeViewModel.SwitchChangeMotuNaviTypeResult) obj;
        ((FragmentHomeBinding) this.fragment.binding).includeNaviAvoidStrategy.elevatedSwitch.setEnabled(true);
        // When both switches are off, nothing is replanned and even a failed result shows no
        // toast.
        if (((FragmentHomeBinding) this.fragment.binding).switchNaviDefaultAndMotu.isChecked() || ((FragmentHomeBinding) this.fragment.binding).includeNaviAvoidStrategy.elevatedSwitch.isChecked()) {
            // Turning elevatedSwitch on while the main switch is off first checks the main switch,
            // then asks the fragment for an avoid path. With the main switch already on, the route
            // is replanned through planRoute(1, false) instead.
            if (!((FragmentHomeBinding) this.fragment.binding).switchNaviDefaultAndMotu.isChecked() && ((FragmentHomeBinding) this.fragment.binding).includeNaviAvoidStrategy.elevatedSwitch.isChecked()) {
                ((FragmentHomeBinding) this.fragment.binding).switchNaviDefaultAndMotu.setChecked(true);
                HomeFragment.requestAvoidPath(this.fragment);
            } else if (((FragmentHomeBinding) this.fragment.binding).switchNaviDefaultAndMotu.isChecked()) {
                this.fragment.planRoute(1, false);
            }
            // The failure toast comes after the replan call, so a failed change still starts a
            // replan.
            if (!result.success) {
                ToastUtil.showErrorToast(result.message);
            }
        }
    }

    public SecondNaviTypeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
