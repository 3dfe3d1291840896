/*
 * Holds the state of the add-track screen. It has four LiveData that AddJalvenorActivity observes
 * (detail, upload, start and finish) and the current trackItem. The activity reaches
 * repository.apiService itself to request track details.
 */
package com.lorranor.belvinor.track.jalvenor.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.track.response.TrackItemResult;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class AddJalvenorViewModel extends BaseViewModel<AddJalvenorRepository> {
    public final MutableLiveData detailLiveData = new MutableLiveData<>();
    public final MutableLiveData uploadLiveData = new MutableLiveData<>();
    public final MutableLiveData startLiveData = new MutableLiveData<>();
    public final MutableLiveData finishLiveData = new MutableLiveData<>();
    /**
     * No method in this class assigns it.
     */
    public TrackItemResult trackItem;

    public AddJalvenorViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new AddJalvenorRepository();
    }

}
