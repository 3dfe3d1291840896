/*
 * Holds the map screen's live data for traffic camera lists and a selected camera's detail. It
 * supplies a MotuMapService as the view model's service and hands out the shared AppRepository on
 * demand.
 */
package com.lorranor.belvinor.bannedMapFragment;

import support.MotuMapService;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.poi.response.TrafficCameraDetailResponse;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.belvinor.base.mvvm.BaseViewModel;

import java.util.List;

import service.BaseService;

import repository.AppRepository;

public class BelviNorViewModel extends BaseViewModel {
    public final MutableLiveData<List<TrafficCamerasPoiResponse>> trafficCameras = new MutableLiveData<>();
    public final MutableLiveData<TrafficCameraDetailResponse> cameraDetail = new MutableLiveData<>();
    public AppRepository repository;

    public BelviNorViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseService createService() {
        return new MotuMapService();
    }

    /**
     * Caches AppRepository.getInstance() in the public field on the first call, and later calls
     * return the cached value. A repository assigned to the field directly is returned instead.
     */
    public final AppRepository getRepository() {
        if (repository == null){
            repository = AppRepository.getInstance();
        }
        return repository;
    }
}
