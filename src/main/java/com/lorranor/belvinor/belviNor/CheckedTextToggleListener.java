/*
 * Keeps two yes/no pairs of checkable views in the gas filter dialog exclusive of each other. The
 * clicked view flips its own state, and only if it ends up checked is its partner cleared. The
 * index picks the box: 0 gas yes, 1 gas no, 2 charge yes, and any other value charge no.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;
import android.widget.CheckedTextView;

import com.lorranor.belvinor.databinding.DialogMapGasTabsContentBinding;

/**
 * 复选框切换点击监听器。
 * 在一组复选框中，“是/否”两个复选框是互斥的。
 * 当用户点击并选中其中一个时，这个监听器会自动取消另一个的选中状态。
 */
public final class CheckedTextToggleListener implements View.OnClickListener {
    // 用于标识当前监听器是为哪个复选框服务的常量。
    public final int index;
    // 对弹窗视图绑定的引用，通过它可以获取和修改其他控件的状态。
    public final DialogMapGasTabsContentBinding binding;

    /**
     * index must match the view this listener is set on, because onClick casts whatever view was
     * clicked and picks the partner to clear from index alone.
     */
    public CheckedTextToggleListener(final DialogMapGasTabsContentBinding binding,final int index) {
        this.index = index;
        this.binding = binding;
    }
    /**
     * 当一个被此监听器注册的复选框被点击时调用此方法。
     * @param view 被点击的视图，是一个 CheckedTextView 实例。
     */
    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:{
                CheckedTextView checkedGasYes = (CheckedTextView) view;
                // toggle() runs first so the check below sees the new state; unchecking a box
                // leaves its partner as it was, so both boxes of a pair can end up clear.
                checkedGasYes.toggle();
                if (checkedGasYes.isChecked()) {
                    binding.checkedGasNo.setChecked(false);
                }
            }
            break;
            case 1:{
                CheckedTextView checkedGasNo = (CheckedTextView) view;
                checkedGasNo.toggle();
                if (checkedGasNo.isChecked()) {
                    binding.checkedGasYes.setChecked(false);
                }
            }
            break;
            case 2:{
                CheckedTextView checkedChargeYes = (CheckedTextView) view;
                checkedChargeYes.toggle();
                if (checkedChargeYes.isChecked()) {
                    binding.checkedChargeNo.setChecked(false);
                }
            }
            break;
            // Any index other than 0, 1 or 2 lands here and treats the clicked view as the
            // charge-no box.
            default:{
                CheckedTextView checkedChargeNo = (CheckedTextView) view;
                checkedChargeNo.toggle();
                if (checkedChargeNo.isChecked()) {
                    binding.checkedChargeYes.setChecked(false);
                }
            }
            break;
        }
    }
}
