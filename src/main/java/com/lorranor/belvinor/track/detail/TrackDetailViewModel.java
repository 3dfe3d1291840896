/*
 * Holds the state of the track detail screen as separate untyped MutableLiveData fields that the
 * activity observes one by one, and builds its TrackDetailRepository through createRepository.
 */
package com.lorranor.belvinor.track.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class TrackDetailViewModel extends BaseViewModel<TrackDetailRepository> {

    /**
     * Declared without a type argument, so any value can be posted; the observer attached in the
     * activity must cast it to what the producer posts, and a mismatch fails only at run time.
     */
    public final MutableLiveData routeData = new MutableLiveData<>();

    public final MutableLiveData loadingState = new MutableLiveData<>();

    public final MutableLiveData detailState = new MutableLiveData<>();

    public final MutableLiveData mapState = new MutableLiveData<>();

    public final MutableLiveData elevationData = new MutableLiveData<>();

    public final MutableLiveData speedData = new MutableLiveData<>();

    public final MutableLiveData distanceData = new MutableLiveData<>();

    public final MutableLiveData shareData = new MutableLiveData<>();

    public final MutableLiveData deleteData = new MutableLiveData<>();

    public final MutableLiveData errorData = new MutableLiveData<>();


    public TrackDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new TrackDetailRepository();
    }

}
