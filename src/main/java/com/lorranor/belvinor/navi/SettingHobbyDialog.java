/*
 * Bottom sheet for choosing a route preference. It highlights the option matching the strategy
 * code from GeneralCacheHolder and gives each of its eight options a HobbyChoiceClickListener
 * tagged 0 to 7. When it is dismissed with homeCallback set, it has the home fragment plan the
 * route again: a normal route when the fragment's default-navigation switch is off, otherwise
 * planRoute(1, false).
 */
package com.lorranor.belvinor.navi;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.databinding.DialogLayoutSettingHobbyBinding;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import app.navi.callbacks.HobbyChoiceClickListener;

import app.home.callbacks.HomeHobbyListener;

/**
 * 导航偏好设置弹窗
 */
public class SettingHobbyDialog extends CommonResBottomSheetDialogFragment {

    /**
     * 回调监听器
     */
    public HomeHobbyListener homeCallback;

    /**
     * ViewBinding
     */
    public DialogLayoutSettingHobbyBinding binding;

    public interface HobbySettingListener {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLayoutSettingHobbyBinding.inflate(inflater, container, false);
        // As in NaviSettingDialog, content is set before the base onCreateView, whose returned
        // view is the one this method returns.
        content = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 弹窗关闭时，根据默认导航开关状态恢复或应用默认导航
        HomeHobbyListener homeCallback = this.homeCallback;
        // With no callback set, dismissing the dialog does nothing more.
        if (homeCallback != null) {
            HomeFragment fragment = homeCallback.homeFragment;
            // The fragment's binding is cast to FragmentHomeBinding, so it must be set at the
            // moment the dialog is dismissed.
            if (!((FragmentHomeBinding) fragment.binding).switchNaviDefaultAndMotu.isChecked()) {
                fragment.calculateNormalRoute();
                return;
            }
            fragment.planRoute(1, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 恢复导航偏好选中状态
        int currentHobby = GeneralCacheHolder.getStrategyCode();
        updateHobbySelection(currentHobby);

        // 导航偏好点击监听
        binding.multiChoiceNoHighway.setOnClickListener(new HobbyChoiceClickListener(this, 0));
        // The tags follow layout order, not strategy codes; for example, singleShortest is tagged
        // 6 but is selected for code 2.
        binding.singleNoHighwaySaveMoney.setOnClickListener(new HobbyChoiceClickListener(this, 1));
        binding.singleNoHighway.setOnClickListener(new HobbyChoiceClickListener(this, 2));
        binding.singleNoHighwaySaveMoneyAvoidCongestion.setOnClickListener(new HobbyChoiceClickListener(this, 3));
        binding.multiStrategyFastestShortestAvoidCongestion.setOnClickListener(new HobbyChoiceClickListener(this, 4));
        binding.multiChoiceHighway.setOnClickListener(new HobbyChoiceClickListener(this, 5));
        binding.singleShortest.setOnClickListener(new HobbyChoiceClickListener(this, 6));
        binding.multiChoiceHighwayAvoidCongestion.setOnClickListener(new HobbyChoiceClickListener(this, 7));
    }

    /**
     * 更新导航偏好选中状态
     */
    public final void updateHobbySelection(int hobby) {
        // Every option is set on each call, so at most one is selected: codes 13, 7, 6, 9, 10, 19,
        // 2 and 20 each select one option, and any other code clears all eight.
        binding.multiChoiceNoHighway.setSelected(hobby == 13);
        binding.singleNoHighwaySaveMoney.setSelected(hobby == 7);
        binding.singleNoHighway.setSelected(hobby == 6);
        binding.singleNoHighwaySaveMoneyAvoidCongestion.setSelected(hobby == 9);
        binding.multiStrategyFastestShortestAvoidCongestion.setSelected(hobby == 10);
        binding.multiChoiceHighway.setSelected(hobby == 19);
        binding.singleShortest.setSelected(hobby == 2);
        binding.multiChoiceHighwayAvoidCongestion.setSelected(hobby == 20);
    }
}
