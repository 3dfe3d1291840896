/*
 * Loads the collected places list for the places fragment, filtered by the current keyword.
 * loadPoints runs the request on the IO scheduler, switches to the main thread and passes the
 * outcome to a callback built with this view model. The fragment watches the list, load-state and
 * error LiveData.
 */
package com.lorranor.belvinor.favorites.ui.point;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.adapter.RequestWrapper;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.favorites.point.PointViewModelCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PointCollectListViewModel extends BaseViewModel<PointCollectListRepository> {

    public final MutableLiveData pointList = new MutableLiveData<>();
    public final MutableLiveData loadState = new MutableLiveData<>();

    public final MutableLiveData loadError = new MutableLiveData<>();
    public final MutableLiveData emptyState = new MutableLiveData<>();
    /**
     * Starts out null, and the fragment sets it to an empty string on each refresh before loading.
     */
    public String keyword;
    public boolean hasMore = true;

    public PointCollectListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new PointCollectListRepository();
    }

    public final void loadPoints() {
        RequestWrapper.wrap(true, repository.apiService.pointList(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new PointViewModelCallback(this, 0), hasMore));
    }
}
