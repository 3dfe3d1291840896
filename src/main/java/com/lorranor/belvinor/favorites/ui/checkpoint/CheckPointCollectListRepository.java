/*
 * Gives the checkpoint list view model an explore API client, created once per repository through
 * the service locator.
 */
package com.lorranor.belvinor.favorites.ui.checkpoint;

import com.lorranor.api.service.IExploreApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class CheckPointCollectListRepository extends BaseRepository {
    public final IExploreApiService apiService;

    public CheckPointCollectListRepository() {
        this.apiService = ServiceLocator.INSTANCE.create(IExploreApiService.class);
    }

}
