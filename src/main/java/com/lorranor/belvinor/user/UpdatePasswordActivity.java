/*
 * Screen for changing the password. initView binds the view fields through
 * UpdatePasswordActivity_ViewBinding. onViewClicked either opens ForgotPasswordActivity or checks
 * the three fields and sends the change. All three passwords are sent as UTF-8 MD5 digests with
 * the cached user id and token, and ResponseCallback with code 6 handles the reply.
 */
package com.lorranor.belvinor.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.utils.MD5Utils;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.BaseActivity;

import app.db.UserDataHolder;
import app.ui.action.ResponseCallback;
import network.ServiceLocator;

/**
 * 修改密码：原密码 + 两次新密码
 */
public class UpdatePasswordActivity extends BaseActivity {
    public TextInputEditText editPassword;
    public TextInputEditText editNewPassword;
    public TextInputEditText editConfirmPassword;
    public Button btnConfirm;
    public Button btnForgetPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initView() {
        // Assigns the view fields from the decor view; onViewClicked reads them, so this must run
        // first.
        new UpdatePasswordActivity_ViewBinding(this, getWindow().getDecorView());
        setTitle("修改密码");
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_forget_pwd) {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        } else if (id == R.id.btn_confirm) {
            // Converts the editable contents to plain strings for the checks and the hashing
            // below.
            String oldPwd = String.valueOf(editPassword.getText());
            String newPwd = String.valueOf(editNewPassword.getText());
            String repeatPwd = String.valueOf(editConfirmPassword.getText());
            // The repeat field is not checked for emptiness. An empty repeat still fails the
            // equality check below, because an empty new password is already rejected here.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
                ToastUtil.showErrorToast("请输入密码");
                return;
            }
            if (!newPwd.equals(repeatPwd)) {
                ToastUtil.showErrorToast("两次输入的新密码不一致");
                return;
            }
            // The cached user info supplies the user id; without it nothing is sent.
            UserInfoResult userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
            if (userInfo == null) {
                ToastUtil.showErrorToast("未获取到用户信息");
                return;
            }
            // Only digests are sent, and the repeat password is hashed and sent along with the
            // other two.
            ServiceLocator.client.createApi(IUserApiService.class)
                    .updatePwd(String.valueOf(userInfo.getUserId()), MD5Utils.md5Utf8(oldPwd), MD5Utils.md5Utf8(newPwd),
                            MD5Utils.md5Utf8(repeatPwd), UserDataHolder.userDataCache.getToken())
                    .enqueue(new ResponseCallback(6, this));
        }
    }
}
