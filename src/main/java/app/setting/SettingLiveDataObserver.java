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
                binding.phoneText.setText(tel);
                break;
            case 1:
                Boolean visible = (Boolean) o;
                if (Boolean.TRUE.equals(visible)) {
                    binding.aboutItem.setVisibility(View.VISIBLE);
                    binding.downloadItem.setVisibility(View.VISIBLE);
                    binding.protectItem.setVisibility(View.VISIBLE);
                } else {
                    binding.aboutItem.setVisibility(View.GONE);
                    binding.downloadItem.setVisibility(View.GONE);
                    binding.protectItem.setVisibility(View.GONE);
                }
                break;
            case 2:
                Boolean bound = (Boolean) o;
                binding.wechatBindStatus.setText(Boolean.TRUE.equals(bound) ? "已绑定" : "未绑定");
                break;
            case 3:
                Boolean hasPassword = (Boolean) o;
                binding.passwordStatus.setText(Boolean.TRUE.equals(hasPassword) ? "修改密码" : "未设置");
                break;
            default:
                Integer state = (Integer) o;
                if (state == null || state == 0) {
                    binding.accountActionItem.setVisibility(View.VISIBLE);
                    binding.accountPendingItem.setVisibility(View.GONE);
                } else if (state == 2) {
                    binding.accountActionItem.setVisibility(View.GONE);
                    binding.accountPendingItem.setVisibility(View.VISIBLE);
                } else if (state == 1) {
                    binding.accountActionItem.setVisibility(View.GONE);
                    binding.accountPendingItem.setVisibility(View.GONE);
                }
                break;
        }
    }
}
