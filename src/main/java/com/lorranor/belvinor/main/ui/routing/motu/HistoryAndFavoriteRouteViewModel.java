/*
 * Holds the LiveData the history and favourite route screen observes and issues the city-support
 * request. checkNaviCitySupport calls the repository's API on the IO scheduler and passes the
 * response through ApiResponseTransformer with false. It delivers the result on the main thread to
 * CitySupportCallback, which receives this view model. The five LiveData fields start empty, and
 * none is set within this class.
 */
package com.lorranor.belvinor.main.ui.routing.motu;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.observers.CitySupportCallback;

import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HistoryAndFavoriteRouteViewModel extends BaseViewModel<MotuRepository> {

    public final MutableLiveData historyResult;
    public final MutableLiveData favoriteResult;
    public final MutableLiveData routeCollectResult;
    public final MutableLiveData cityChangeResult;
    public final MutableLiveData stateResult;

    public HistoryAndFavoriteRouteViewModel(@NonNull Application application) {
        super(application);
        historyResult = new MutableLiveData<>();
        favoriteResult = new MutableLiveData<>();
        routeCollectResult = new MutableLiveData<>();
        cityChangeResult = new MutableLiveData<>();
        stateResult = new MutableLiveData<>();
    }

    @Override
    public final BaseRepository createRepository() {
        return new MotuRepository();
    }

    public final void checkNaviCitySupport(String cityCode) {
        // Null and empty codes both return here, so no request is sent without a city code.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        repository.apiService.isSupportMotuNaviToCity(cityCode).compose(new ApiResponseTransformer<>(false))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CitySupportCallback(0, this));
    }
}
