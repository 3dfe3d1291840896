/*
 * Holds the settings page's account state as five LiveData values. updateUserInfo spreads one
 * UserInfoResult across them, and refreshUserInfo requests a fresh user from the server for the
 * cached user id.
 */
package com.lorranor.belvinor.me.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.user.response.UserInfoResult;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;
import app.setting.UserInfoConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 设置页：账号安全状态（手机号、密码、微信绑定、注销状态）
 */
public class SettingViewModel extends BaseViewModel<SettingRepository> {
    public final MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> weChatBindLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> logoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new SettingRepository();
    }

    /**
     * 从服务器重新获取用户信息，结果由 UserInfoConsumer(2) 保存并回到 updateUserInfo
     */
    public final void refreshUserInfo() {
        UserInfoResult userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        // Without a cached user there is no id to send, so nothing is fetched and the LiveData
        // keep their values.
        if (userInfo == null) {
            return;
        }
        // The request runs on an IO thread and is observed on the main thread, where the setValue
        // calls in updateUserInfo are allowed.
        a_2.g(false, repository.userApi.getUserInfo(String.valueOf(userInfo.getUserId()), "ANDROID", "000000"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new UserInfoConsumer(this, 2)));
    }

    public final void updateUserInfo(UserInfoResult userInfo) {
        // Set before the null check, so a missing user still reports logged out while the other
        // values keep their previous contents.
        loginLiveData.setValue(userInfo != null);
        if (userInfo == null) {
            return;
        }
        phoneLiveData.setValue(userInfo.phone);
        weChatBindLiveData.setValue(userInfo.isWeChatBind);
        passwordLiveData.setValue(userInfo.isPwd);
        logoutLiveData.setValue(userInfo.logout);
    }
}
