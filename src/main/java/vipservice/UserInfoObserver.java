/*
 * Switches the VIP page header between a logged-out and a logged-in view: a null user shows the
 * login button and hides the name and expiry, and any other user gets the reverse.
 */
package vipservice;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;

/**
 * 会员页顶部的用户信息与会员到期时间
 */
public final class UserInfoObserver implements Observer {
    public final VIPServiceActivity activity;

    public UserInfoObserver(VIPServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        UserInfoResult userInfo = (UserInfoResult) o;
        if (userInfo == null) {
            activity.binding.btnLoginRegister.setVisibility(View.VISIBLE);
            activity.binding.txtNickName.setVisibility(View.GONE);
            activity.binding.txtVipTime.setVisibility(View.GONE);
            return;
        }
        activity.binding.btnLoginRegister.setVisibility(View.GONE);
        activity.binding.txtNickName.setVisibility(View.VISIBLE);
        activity.binding.txtVipTime.setVisibility(View.VISIBLE);
        // An empty nickname shows a placeholder; only isPro equal to 1 shows the end time, so any
        // other value reads as not a member.
        activity.binding.txtNickName.setText(TextUtils.isEmpty(userInfo.nickName) ? "未设置昵称" : userInfo.nickName);
        activity.binding.txtVipTime.setText(userInfo.isPro == 1 ? userInfo.vipEndTime + " 到期" : "未开通会员");
        // Without a photo URL nothing is loaded, so the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(userInfo.photo)) {
            Glide.with(activity).load(userInfo.photo).circleCrop().into(activity.binding.imgUserPhoto);
        }
    }
}
