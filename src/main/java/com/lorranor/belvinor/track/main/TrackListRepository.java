/*
 * Gives the track list screens their API service, looked up from the service locator when the
 * repository is created.
 */
package com.lorranor.belvinor.track.main;

import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class TrackListRepository extends BaseRepository{
    public final IJalveNorApiService api = (IJalveNorApiService) ServiceLocator.INSTANCE.get(IJalveNorApiService.class);

}
