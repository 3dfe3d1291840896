/*
 * Reacts to the intelligent-plan switch both when the user toggles it and when code calls
 * setChecked. Turning it on restores the capture, elevated, loop and restriction switches from
 * GeneralCacheHolder when user info is cached, and a real tap also requests an avoid path. Turning
 * it off unchecks all four switches, and a real tap then calculates a normal route.
 */
package app.home.callbacks;

import android.widget.CompoundButton;

import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.ument.UmengHelper;

import app.db.UserDataHolder;

public final class IntelligentPlanSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public IntelligentPlanSwitchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only touches record the analytics event, but the switch updates below also run for
        // programmatic changes.
        if (buttonView.isPressed()) {
            HomeFragment fragment1 = fragment;
            UmengHelper.onEvent(fragment1.requireContext(), "Check-IntelligentPlan-on-off");
        }

        HomeFragment fragment1 = fragment;
        if (isChecked) {
            // 开关开启，满足条件时按缓存恢复其他开关的勾选状态
            if ((UserDataHolder.userDataCache.getUserInfo() != null)) {
                // Each switch is checked only when its cached value is exactly 1. setChecked fires
                // any attached listener, and the switch listeners in this package act only when
                // their own button is pressed.
                fragment1.binding.includeNaviAvoidStrategy.captureSwitch.setChecked(
                        GeneralCacheHolder.getCaptureType() == 1);
                fragment1.binding.includeNaviAvoidStrategy.elevatedSwitch.setChecked(
                        GeneralCacheHolder.getElevatedType() == 1);
                fragment1.binding.includeNaviAvoidStrategy.loopSwitch.setChecked(
                        GeneralCacheHolder.getLoopType() == 1);
                fragment1.binding.includeNaviAvoidStrategy.restrictionSwitch.setChecked(
                        GeneralCacheHolder.getRestrictionType() == 1);
            }

            // The avoid-path request happens only for a real tap, so restoring state from code
            // does not trigger one.
            if (buttonView.isPressed()) {
                HomeFragment.requestAvoidPath(fragment1);
            }
        } else {
            // 开关关闭，取消勾选所有其他开关
            fragment1.binding.includeNaviAvoidStrategy.captureSwitch.setChecked(false);
            fragment1.binding.includeNaviAvoidStrategy.elevatedSwitch.setChecked(false);
            fragment1.binding.includeNaviAvoidStrategy.loopSwitch.setChecked(false);
            fragment1.binding.includeNaviAvoidStrategy.restrictionSwitch.setChecked(false);

            // Likewise, only a real tap recalculates the normal route.
            if (buttonView.isPressed()) {
                fragment1.calculateNormalRoute();
            }
        }

        // Whichever way the switch moved, a runnable built from 21 and this listener is posted to
        // the fragment's handler with a 300 ms delay.
        fragment1.handler.postDelayed(new androidx.constraintlayout.helper.widget.a_2(21, this), 300L);
    }
}
