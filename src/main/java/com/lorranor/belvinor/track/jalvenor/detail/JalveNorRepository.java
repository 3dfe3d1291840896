/*
 * Gives the detail view model the JalveNor API service, looked up once per repository from
 * ServiceLocator.
 */
package com.lorranor.belvinor.track.jalvenor.detail;

import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class JalveNorRepository extends BaseRepository {
    public final IJalveNorApiService apiService =
        ServiceLocator.INSTANCE.getService(IJalveNorApiService.class);
}
