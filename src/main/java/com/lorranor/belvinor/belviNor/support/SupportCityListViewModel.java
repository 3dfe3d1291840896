/*
 * View model for SupportCityListActivity: it exposes an untyped cityListLiveData for the activity
 * to observe. It builds a SupportCityListRepository, which the activity casts to reach the POI
 * service.
 */
package com.lorranor.belvinor.belviNor.support;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class SupportCityListViewModel extends BaseViewModel<SupportCityListRepository> {

    public final MutableLiveData cityListLiveData = new MutableLiveData<>();
    public SupportCityListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseRepository createRepository() {
        return new SupportCityListRepository();
    }
}
