/*
 * Settings screen for account security, agreements and sign-out. initView routes every row to one
 * debounced click handler, and initData fills the view model from the cached user. onResume asks
 * the server again, so changes made on the phone, password or unbind pages show on return. Each
 * LiveData has a SettingLiveDataObserver tagged 0 to 4. onDebouncedClick sends each row to a page,
 * to a WeChat login, or to a confirm dialog whose listener performs the unbind or logout.
 */
package com.lorranor.belvinor.me.setting;

import android.content.Intent;
import android.view.View;

import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.databinding.ActivityMeSettingBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.me.UserAgreementActivity;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.user.UnRegisterAccountActivity;
import com.lorranor.belvinor.user.UpdatePasswordActivity;
import com.lorranor.belvinor.user.UpdatePhoneActivity;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.db.UserDataHolder;
import app.setting.LogoutConfirmListener;
import app.setting.SettingLiveDataObserver;
import app.setting.SettingUnbindConfirmListener;

/**
 * 设置：账号安全（手机号、密码、微信）、协议、退出登录、注销账号
 */
public class SettingActivity extends BaseMvvmActivity<ActivityMeSettingBinding, SettingViewModel> {

    @Override
    public final void initView() {
        setTitle("设置");
        // Every listed view goes to onDebouncedClick; a view left out here gets no click handling.
        ClickAction.setOnClickListeners(this, binding.layoutItemPhone, binding.layoutItemPwd, binding.layoutItemWechat,
                binding.txtItemUserAgreement, binding.txtItemPrivacyPolicy, binding.txtItemCancelLogout,
                binding.txtItemLogout, binding.btnLogout);
    }

    @Override
    public final void initData() {
        // Shows the cached values at once; a null cache sets loginLiveData to false.
        viewModel.updateUserInfo((UserInfoResult) UserDataHolder.userDataCache.getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page; refreshUserInfo does nothing when no user is cached.
        viewModel.refreshUserInfo();
    }

    @Override
    public final void observeViewModel() {
        // The integer tells the shared observer class which value it watches: 0 phone, 1 login, 2
        // WeChat binding, 3 password, 4 logout state.
        viewModel.phoneLiveData.observe(this, new SettingLiveDataObserver(this, 0));
        viewModel.loginLiveData.observe(this, new SettingLiveDataObserver(this, 1));
        viewModel.weChatBindLiveData.observe(this, new SettingLiveDataObserver(this, 2));
        viewModel.passwordLiveData.observe(this, new SettingLiveDataObserver(this, 3));
        viewModel.logoutLiveData.observe(this, new SettingLiveDataObserver(this, 4));
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (view == binding.layoutItemPhone) {
            startActivity(new Intent(this, UpdatePhoneActivity.class));
        } else if (view == binding.layoutItemPwd) {
            startActivity(new Intent(this, UpdatePasswordActivity.class));
        } else if (view == binding.layoutItemWechat) {
            // Only a stored true counts as bound; null or false starts a WeChat login instead of
            // offering to unbind.
            if (Boolean.TRUE.equals(viewModel.weChatBindLiveData.getValue())) {
                ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("提示", "确定解除微信绑定吗？", "解除绑定", "取消");
                // The listener is attached to the builder's dialog before show, so confirming runs
                // the unbind.
                builder.dialog.onDialogFragmentInteractionListener = new SettingUnbindConfirmListener(this);
                builder.show(getSupportFragmentManager(), "UnBindWeChatConfirmDialog");
            } else {
                new WeChatUtils(this).startLogin();
            }
        } else if (view == binding.txtItemUserAgreement) {
            startActivity(new Intent(this, UserAgreementActivity.class));
        } else if (view == binding.txtItemPrivacyPolicy) {
            WebH5Activity.start(this, "隐私政策", "https://app.example/policy.html");
        } else if (view == binding.txtItemCancelLogout) {
            startActivity(new Intent(this, UnRegisterAccountActivity.class));
        } else if (view == binding.txtItemLogout || view == binding.btnLogout) {
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("提示", "确定退出登录吗？", "退出登录", "取消");
            builder.dialog.onDialogFragmentInteractionListener = new LogoutConfirmListener(this);
            builder.show(getSupportFragmentManager(), "LogoutConfirmDialog");
        }
    }
}
