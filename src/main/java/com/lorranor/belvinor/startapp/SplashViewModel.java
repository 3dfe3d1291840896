package com.lorranor.belvinor.startapp;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorranor.db.UserDataCacheHandler;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import userdata.UserDataHolder;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public final UserDataCacheHandler userDataCache = UserDataHolder.instance;

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new SplashRepository();
    }


}
