/*
 * Loads track data for both track list screens through the repository API. loadOverviewAndList
 * sets the keyword to empty and requests the overview and the list in parallel on the io pool,
 * combining them with zip; loadTrackList requests only the list for the current keyword. Results
 * reach TrackDataConsumer with code 0 or 1 through the base class's loading observer on the main
 * thread.
 */
package com.lorranor.belvinor.track.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.baidu.oauth.sdkbqt.auth.f_2;
import com.huawei.hms.adapter.RequestWrapper;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.track.adapters.TrackDataConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class TrackListViewModel extends BaseViewModel<TrackListRepository> {


    /**
     * Null until a load path or a screen sets it; loadTrackList sends it as is.
     */
    public String keyword;

    /**
     * Starts as an empty list so observers see an empty list rather than null before the first
     * load.
     */
    public final MutableLiveData tracks = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData overview = new MutableLiveData<>();
    public final MutableLiveData pendingItems = new MutableLiveData<>(new ArrayList());
    /**
     * Only read here, as the flag loadOverviewAndList hands to createLoadingObserver;
     * loadTrackList passes false instead.
     */
    public boolean hasMore = true;
    public TrackListViewModel(@NonNull Application application) {
        super(application);
        // 未使用
        new MutableLiveData<>();
    }


    @Override
    public final BaseRepository createRepository() {
        return new TrackListRepository();
    }

    public final void loadOverviewAndList() {

        keyword = "";

        Single overviewReq = RequestWrapper.wrap(true, repository.api.getTrackMainOverview()).subscribeOn(Schedulers.io());
        Single listReq = RequestWrapper.wrap(true, repository.api.getTrackList(keyword)).subscribeOn(Schedulers.io());

        // zip emits only after both requests succeed; if either fails, the combined Single fails
        // and the combiner is not called.
        Single.zip(overviewReq, listReq, new f_2(12, this))
                .observeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingObserver(new TrackDataConsumer(this, 0), hasMore));
    }

    public final void loadTrackList() {
        RequestWrapper.wrap(true, repository.api.getTrackList(keyword)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingObserver(new TrackDataConsumer(this, 1), false));
    }

}
