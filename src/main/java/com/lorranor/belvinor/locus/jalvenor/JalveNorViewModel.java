/*
 * Holds the LiveData that the road book detail screen observes, and creates its
 * JalveNorRepository.
 */
package com.lorranor.belvinor.locus.jalvenor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseViewModel;

import java.util.ArrayList;

public class JalveNorViewModel extends BaseViewModel<JalveNorRepository> {
    public final MutableLiveData toastLiveData;
    public final MutableLiveData detailLiveData;
    public final MutableLiveData menuVisibleLiveData;

    public JalveNorViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(new ArrayList<>());
        new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        toastLiveData = new MutableLiveData<>();
        // Starts as false, so the delete menu stays hidden until true is set; onPrepareOptionsMenu
        // casts this value to Boolean.
        menuVisibleLiveData = new MutableLiveData<>(false);
    }

    @Override
    public final JalveNorRepository createModel() {
        return new JalveNorRepository();
    }
}
