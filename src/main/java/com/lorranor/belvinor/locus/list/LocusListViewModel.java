/*
 * Gives the locus list screen a LocusRepository through its createModel override and keeps no list
 * state of its own.
 */
package com.lorranor.belvinor.locus.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.belvinor.locus.LocusRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class LocusListViewModel extends BaseViewModel<LocusRepository> {

    public LocusListViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @Override
    public final LocusRepository createModel() {
        return new LocusRepository();
    }
}
