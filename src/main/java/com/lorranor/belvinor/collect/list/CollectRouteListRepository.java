/*
 * Gives the view model a collect API service, built through the inherited createService when the
 * repository is constructed.
 */
package com.lorranor.belvinor.collect.list;

import com.lorranor.api.service.ICollectApiService;
import com.belvinor.base.mvvm.BaseRepository;

/**
 * 收藏线路仓库
 */
public class CollectRouteListRepository extends BaseRepository {

    public final ICollectApiService collectApi = createService(ICollectApiService.class);

}
