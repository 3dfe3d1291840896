/*
 * Repository whose constructor creates two API clients from the shared service locator.
 * searchTrack in the track view model uses amapTsApiService to fetch track points.
 */
package com.lorranor.belvinor.track.amapTrack;

import com.lorranor.api.service.IAmapTsApiService;
import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class AmapTrackRepository extends BaseRepository {
    public final IAmapTsApiService amapTsApiService;
    public final IJalveNorApiService jalveNorApiService;

    public AmapTrackRepository(){
        amapTsApiService = ServiceLocator.client.createApi(IAmapTsApiService.class);
        jalveNorApiService = ServiceLocator.client.createApi(IJalveNorApiService.class);
    }
}
