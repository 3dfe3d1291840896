/*
 * Loads collected checkpoints one page at a time for the checkpoint list fragment. loadPoints
 * sends the current page number in the request body, runs the call on the IO scheduler and
 * delivers the result on the main thread. The result goes to a consumer built with this view
 * model, while the fragment observes the list and finish-state LiveData.
 */
package com.lorranor.belvinor.favorites.ui.checkpoint;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.adapter.RequestWrapper;
import com.lorranor.api.explore.body.ExploreCollectPointListBody;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import favorites.PointResultConsumer;

public class CheckPointCollectListViewModel extends BaseViewModel<CheckPointCollectListRepository> {

    public final MutableLiveData pointList = new MutableLiveData<>();
    public final MutableLiveData finishState = new MutableLiveData<>();

    public final MutableLiveData loadError = new MutableLiveData<>();
    /**
     * Page number sent with the next request; the fragment sets it back to 1 on refresh.
     */
    public int page = 1;
    /**
     * Passed to createObserver together with each request.
     */
    public boolean hasMore = true;

    public CheckPointCollectListViewModel(@NonNull Application application) {
        super(application);
        // Instance not kept by any field
        new MutableLiveData<>();
    }

    @Override
    public final BaseRepository createRepository() {
        return new CheckPointCollectListRepository();
    }

    public final void loadPoints() {
            RequestWrapper.wrap(true, repository.apiService.getCollectPointList(new ExploreCollectPointListBody(page)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createObserver(new PointResultConsumer(this, 0), hasMore));
    }
}
