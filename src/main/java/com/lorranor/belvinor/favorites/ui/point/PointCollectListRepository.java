/*
 * Gives the places list view model a collect API client, created once per repository through the
 * service locator.
 */
package com.lorranor.belvinor.favorites.ui.point;

import com.lorranor.api.service.ICollectApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class PointCollectListRepository extends BaseRepository {
    public final ICollectApiService apiService;

    public PointCollectListRepository() {
        this.apiService = ServiceLocator.INSTANCE.create(ICollectApiService.class);
    }

}
