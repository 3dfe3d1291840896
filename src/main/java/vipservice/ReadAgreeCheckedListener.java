/*
 * Copies the checkbox's checked state into its selected state on every change, so the two flags
 * match afterwards.
 */
package vipservice;

import android.widget.CompoundButton;

/**
 * “已阅读并同意”勾选框：状态保存在勾选框自身，开通会员时读取
 */
public final class ReadAgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.setSelected(isChecked);
    }
}
