/*
 * Creates the two API service proxies once, when the repository is built, from the shared Retrofit
 * client in ServiceLocator, and exposes them as final fields.
 */
package com.lorranor.belvinor.belviNor;

import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.api.service.IVersionAPIService;
import com.belvinor.base.http.RetrofitClient;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public final class BelviNorRepository extends BaseRepository {
    public final IPoiAPIService poiApi;
    public final IVersionAPIService versionApi;

    public BelviNorRepository() {
        // ServiceLocator.retrofitClient must already be set when this constructor runs, or
        // createApi is called on null.
        RetrofitClient client = ServiceLocator.retrofitClient;
        poiApi = client.createApi(IPoiAPIService.class);
        versionApi = client.createApi(IVersionAPIService.class);
    }
}
