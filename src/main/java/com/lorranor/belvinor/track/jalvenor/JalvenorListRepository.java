/*
 * Gives the list view model the JalveNor API service, looked up once per repository from
 * ServiceLocator.
 */
package com.lorranor.belvinor.track.jalvenor;

import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

/**
 * 路书列表仓库
 */
public class JalvenorListRepository extends BaseRepository {
    public final IJalveNorApiService apiService =
        ServiceLocator.INSTANCE.getService(IJalveNorApiService.class);
}
