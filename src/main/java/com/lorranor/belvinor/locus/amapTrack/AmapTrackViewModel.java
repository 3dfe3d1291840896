/*
 * Queries a recorded track through the repository's service and exposes its parts as LiveData for
 * AmapTrackDetailActivity. loadTrack reads two identifiers from DbHelper.instance and sends the
 * search on an IO thread. It delivers the response on the main thread to a TrackSearchConsumer
 * that holds this view model and the track id.
 */
package com.lorranor.belvinor.locus.amapTrack;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.db.DbHelper;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 高德轨迹viewModel
 */
public class AmapTrackViewModel extends BaseViewModel<AmapTrackRepository> {

    public final MutableLiveData startLiveData = new MutableLiveData<>();
    public final MutableLiveData pointsLiveData = new MutableLiveData<>();
    public final MutableLiveData distanceLiveData = new MutableLiveData<>();
    public final MutableLiveData durationLiveData = new MutableLiveData<>();
    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public final MutableLiveData trackLiveData = new MutableLiveData<>();

    private final MutableLiveData messageLiveData = new MutableLiveData<>();

    /**
     * final only fixes the list reference; this class never fills the list itself.
     */
    public final ArrayList segments = new ArrayList<>();


    public AmapTrackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final com.bumptech.glide.d createModel() {
        return new AmapTrackRepository();
    }

    /**
     * 获取轨迹
     *
     * @param trid track id
     */
    public final void loadTrack(String trid) {
        org.greenrobot.eventbus.h settings = DbHelper.instance;
        String sid = settings.m();
        String tid = settings.o();
        // The trid goes into the query and also to the consumer, so the result handler has the id
        // of the track that was requested.
        repository.service.trsearch("YOUR_AMAP_KEY", sid, tid, trid, 1, 999).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TrackSearchConsumer(this, trid));
    }

}
