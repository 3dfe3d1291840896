/*
 * Gives the add-track screen the JalveNor API service, looked up once per repository from
 * ServiceLocator.
 */
package com.lorranor.belvinor.track.jalvenor.add;

import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class AddJalvenorRepository extends BaseRepository {

    public final IJalveNorApiService apiService =
        ServiceLocator.INSTANCE.getService(IJalveNorApiService.class);

}
