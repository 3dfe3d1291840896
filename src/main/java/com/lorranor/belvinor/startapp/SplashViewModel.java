/*
 * View model for the launch screen. It supplies SplashRepository through createRepository and
 * exposes the shared user data cache, which the activity checks to decide whether to refresh user
 * info.
 */
package com.lorranor.belvinor.startapp;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorranor.db.UserDataCacheHandler;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public final UserDataCacheHandler userDataCache = UserDataHolder.userDataCache;

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new SplashRepository();
    }


}
