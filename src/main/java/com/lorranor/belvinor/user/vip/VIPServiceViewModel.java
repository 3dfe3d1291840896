/*
 * Holds three untyped LiveData streams for VIPServiceActivity: product list, payment result and
 * user info. createRepository supplies a VIPServiceRepository, which the activity casts back from
 * the base repository field to reach the API services.
 */
package com.lorranor.belvinor.user.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class VIPServiceViewModel extends BaseViewModel<VIPServiceRepository> {

    public final MutableLiveData productsLiveData;
    public final MutableLiveData payResultLiveData;

    public final MutableLiveData userInfoLiveData;

    public VIPServiceViewModel(@NonNull Application application) {
        super(application);
        productsLiveData = new MutableLiveData<>();
        // 支付结果
        payResultLiveData = new MutableLiveData<>();

        userInfoLiveData = new MutableLiveData<>();
    }

    @Override
    public final BaseRepository createRepository() {
        return new VIPServiceRepository();
    }
}
