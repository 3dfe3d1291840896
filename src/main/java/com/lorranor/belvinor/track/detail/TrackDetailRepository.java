/*
 * Gives the track detail screen its API service, looked up from the service locator when the
 * repository is created.
 */
package com.lorranor.belvinor.track.detail;

import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class TrackDetailRepository extends BaseRepository{
    public final IJalveNorApiService api = (IJalveNorApiService) ServiceLocator.INSTANCE.get(IJalveNorApiService.class);

}
