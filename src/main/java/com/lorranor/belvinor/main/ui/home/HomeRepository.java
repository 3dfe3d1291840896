/*
 * Repository for the home screen that creates four API service proxies once, in the constructor,
 * and exposes them to HomeViewModel; changeSwitch is its only wrapped call.
 */
package com.lorranor.belvinor.main.ui.home;

import com.lorranor.api.poi.body.ChangeSwitchBody;
import com.lorranor.api.service.ICollectApiService;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.service.IVersionAPIService;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.belvinor.base.http.RetrofitClient;
import com.belvinor.base.mvvm.BaseRepository;

import io.reactivex.rxjava3.core.Single;

import network.ServiceLocator;

public class HomeRepository extends BaseRepository {

    public final IPoiAPIService poiService;
    public final IUserApiService userService;
    public final IVersionAPIService versionService;
    public final ICollectApiService collectService;

    public HomeRepository() {
        super();
        // All four proxies come from the one client held by ServiceLocator, so constructing this
        // repository requires that client to be set already.
        RetrofitClient retrofitClient = ServiceLocator.retrofitClient;
        poiService = retrofitClient.createApi(IPoiAPIService.class);
        userService = retrofitClient.createApi(IUserApiService.class);
        versionService = retrofitClient.createApi(IVersionAPIService.class);
        collectService = retrofitClient.createApi(ICollectApiService.class);
    }

    public final Single changeSwitch(ChangeSwitchBody changeSwitchBody) {
        // Passes the raw response through ApiResponseTransformer; no schedulers are set here, so
        // callers choose the threads.
        return poiService.changeSwitch(changeSwitchBody).compose(new ApiResponseTransformer<>(false));
    }

}
