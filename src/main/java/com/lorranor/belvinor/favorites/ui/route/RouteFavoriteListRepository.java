/*
 * Gives the route view model its collect API service, created once per repository through
 * ServiceLocator.
 */
package com.lorranor.belvinor.favorites.ui.route;

import com.lorranor.api.service.ICollectApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class RouteFavoriteListRepository extends BaseRepository {

    public final ICollectApiService collectApi = ServiceLocator.instance.create(ICollectApiService.class);

}
