/*
 * Holds the explore API service, which ServiceLocator's shared instance creates when the
 * repository is constructed.
 */
package com.lorranor.belvinor.main.ui.explore;

import com.lorranor.api.service.IExploreApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class ExploreRepository extends BaseRepository {

    public final IExploreApiService apiService;

    public ExploreRepository() {
        this.apiService = (IExploreApiService) ServiceLocator.instance.create(IExploreApiService.class);
    }

}
