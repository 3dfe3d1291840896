/*
 * View model that copies the cached user info into a LiveData for the Me screen, loading it once
 * at construction and again on every refreshUserInfo call.
 */
package com.lorranor.belvinor.main.ui.me;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

public class MeHomeViewModel extends BaseViewModel<MeHomeRepository> {

    /**
     * Holds the current user info; a null value means the cache has no user.
     */
    public final MutableLiveData<UserInfoResult> userInfo = new MutableLiveData<>();

    /**
     * Taken from UserDataHolder when the view model is built; refreshUserInfo reads it again from
     * there if it is null.
     */
    public UserDataCacheHandler cacheHandler = UserDataHolder.userDataCache;

    public MeHomeViewModel(@NonNull Application application) {
        super(application);
        // ViewModel 初始化后立即加载数据
        refreshUserInfo();
    }

    @Override
    public final BaseRepository createRepository() {
        return new MeHomeRepository();
    }

    /**
     * 供外部（如Fragment）调用，从缓存刷新用户信息
     */
    public final void refreshUserInfo() {
        // Reads UserDataHolder again if the handler was null when the view model was built.
        if (cacheHandler == null) {
            cacheHandler = UserDataHolder.userDataCache;
        }
        UserInfoResult userInfoResult = (UserInfoResult) cacheHandler.getUserInfo();
        // setValue is a LiveData main-thread call, so this method must be called from the main
        // thread.
        userInfo.setValue(userInfoResult);
    }
}
