/*
 * Updates the settings screen from LiveData values, and type picks both the value it expects and
 * the views it changes. Type 0 sets the phone text, 1 sets account-section visibility, 2 sets the
 * WeChat bind label, 3 sets the password label, and any other type sets the logout-state items.
 * Each instance handles one type, so the value must match that type's cast or a ClassCastException
 * is thrown.
 */
package app.setting;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.ActivityMeSettingBinding;
import com.lorranor.belvinor.me.setting.SettingActivity;

public final class SettingLiveDataObserver implements Observer {
    public final int type;
    public final SettingActivity activity;

    public SettingLiveDataObserver(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ActivityMeSettingBinding binding = activity.binding;
        switch (type) {
            case 0:
                String tel = (String) o;
                binding.txtNumberPhone.setText(tel);
                break;
            case 1:
                Boolean visible = (Boolean) o;
                // Boolean.TRUE.equals treats null as false, so a null value hides the
                // account-safety label, the section and the logout button.
                if (Boolean.TRUE.equals(visible)) {
                    binding.txtLabelAccountSafe.setVisibility(View.VISIBLE);
                    binding.layoutAccountSafe.setVisibility(View.VISIBLE);
                    binding.btnLogout.setVisibility(View.VISIBLE);
                } else {
                    binding.txtLabelAccountSafe.setVisibility(View.GONE);
                    binding.layoutAccountSafe.setVisibility(View.GONE);
                    binding.btnLogout.setVisibility(View.GONE);
                }
                break;
            case 2:
                Boolean bound = (Boolean) o;
                // A null or false value shows the unbound text.
                binding.txtWechatState.setText(Boolean.TRUE.equals(bound) ? "已绑定" : "未绑定");
                break;
            case 3:
                Boolean hasPassword = (Boolean) o;
                binding.txtPasswordState.setText(Boolean.TRUE.equals(hasPassword) ? "修改密码" : "未设置");
                break;
            default:
                Integer state = (Integer) o;
                // The null check runs first, so unboxing never sees null. Both null and 0 show the
                // cancel-logout item and hide the logout item.
                if (state == null || state == 0) {
                    binding.txtItemCancelLogout.setVisibility(View.VISIBLE);
                    binding.txtItemLogout.setVisibility(View.GONE);
                } else if (state == 2) {
                    binding.txtItemCancelLogout.setVisibility(View.GONE);
                    binding.txtItemLogout.setVisibility(View.VISIBLE);
                } else if (state == 1) {
                    binding.txtItemCancelLogout.setVisibility(View.GONE);
                    binding.txtItemLogout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
