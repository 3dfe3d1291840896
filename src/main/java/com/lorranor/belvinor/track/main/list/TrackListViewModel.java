/*
 * Loads the track list for trackListKey from the repository's api. The request runs on an IO
 * thread, and its result goes to TrackListObserver, built on this view model, on the main thread.
 * trackListLiveData starts with an empty ArrayList, so observers first receive an empty list.
 */
package com.lorranor.belvinor.track.main.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.belvinor.track.main.TrackListRepository;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.track.TrackListObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 轨迹列表ViewModel
 */
public class TrackListViewModel extends BaseViewModel<TrackListRepository> {
    public final MutableLiveData trackListLiveData = new MutableLiveData<>(new ArrayList<>());
    public final ArrayList trackList = new ArrayList<>();
    /**
     * It starts as null, and loadTrackList passes it to getTrackListV1 unchanged.
     */
    public String trackListKey;

    public TrackListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new TrackListRepository();
    }

    public final void loadTrackList() {
        repository.api.getTrackListV1(trackListKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TrackListObserver(this));
    }
}
