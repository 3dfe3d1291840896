/*
 * Holds the LiveData of the detail screen: detailLiveData for the fetched item, pointsLiveData,
 * and loadingLiveData. The constructor also creates four MutableLiveData instances that it keeps
 * in no field, so nothing can reach them.
 */
package com.lorranor.belvinor.track.jalvenor.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import java.util.ArrayList;

public class JalveNorViewModel extends BaseViewModel<JalveNorRepository> {
    public final MutableLiveData detailLiveData;
    public final MutableLiveData pointsLiveData;
    public final MutableLiveData loadingLiveData;

    public JalveNorViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(new ArrayList<>());
        new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        pointsLiveData = new MutableLiveData<>();
        // It starts as FALSE, so the observer gets a value as soon as it becomes active, before
        // any load.
        loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public final BaseRepository createRepository() {
        return new JalveNorRepository();
    }


}
