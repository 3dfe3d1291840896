/*
 * View model for the aimless map screen. It owns the live data the activity observes and the
 * camera search state: searchEnabled gates searching, and lastSearchLocation marks where the last
 * search ran. The activity's location handler reads and writes both. createRepository builds the
 * repository and fills its context and services from the shared Retrofit client.
 */
package com.lorranor.belvinor.aimless;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.http.RetrofitClient;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import network.ServiceLocator;

public class MotuAimlessModel extends BaseViewModel<MotuAimlessMapRepository> {
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData routeLiveData = new MutableLiveData();
    public final MutableLiveData stateLiveData = new MutableLiveData();
    public final MutableLiveData aimlessList = new MutableLiveData();
    /**
     * Null until a search runs while enabled; reset to null by any fix that arrives with searching
     * disabled.
     */
    public LatLng lastSearchLocation;
    /**
     * Starts false, so fixes run no search until it is set true.
     */
    public boolean searchEnabled = false;

    public MotuAimlessModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        Context application = getApplication();
        MotuAimlessMapRepository repository = new MotuAimlessMapRepository();
        // The application context rather than the activity, so the repository does not hold the
        // screen.
        repository.context = application.getApplicationContext();
        RetrofitClient retrofitClient = ServiceLocator.retrofitClient;
        repository.poiService = (IPoiAPIService) retrofitClient.create(IPoiAPIService.class);
        repository.userService = (IUserApiService) retrofitClient.create(IUserApiService.class);
        return repository;
    }
}
