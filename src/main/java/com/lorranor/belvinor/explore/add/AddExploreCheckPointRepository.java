/*
 * Gives the add-check-point view model an explore API service, obtained from ServiceLocator once
 * for each repository instance.
 */
package com.lorranor.belvinor.explore.add;

import com.lorranor.api.service.IExploreApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class AddExploreCheckPointRepository extends BaseRepository {
    public final IExploreApiService exploreApi = (IExploreApiService) ServiceLocator.INSTANCE.getApiService(IExploreApiService.class);
}
