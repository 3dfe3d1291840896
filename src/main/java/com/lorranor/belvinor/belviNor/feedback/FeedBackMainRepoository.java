/*
 * Creates the three Retrofit service proxies once, from the RetrofitClient held in ServiceLocator,
 * when the repository is built. FeedBackMainViewModel reads these public fields directly to start
 * its requests, so the client has to exist before construction.
 */
package com.lorranor.belvinor.belviNor.feedback;

import com.lorranor.api.service.IExploreApiService;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.http.RetrofitClient;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class FeedBackMainRepoository extends BaseRepository {
    public final IPoiAPIService poiService;
    public final IJalveNorApiService jalveNorService;
    public final IExploreApiService exploreService;

    public FeedBackMainRepoository() {
        RetrofitClient client = ServiceLocator.retrofitClient;
        poiService = (IPoiAPIService) client.createApi(IPoiAPIService.class);
        jalveNorService = (IJalveNorApiService) client.createApi(IJalveNorApiService.class);
        exploreService = (IExploreApiService) client.createApi(IExploreApiService.class);
    }
}
