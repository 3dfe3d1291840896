/*
 * Repository that holds the user API client, created from the shared service locator when the
 * repository is built.
 */
package com.lorranor.belvinor.startapp;

import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class SplashRepository extends BaseRepository {
    public final IUserApiService apiService = ServiceLocator.client.createApi(IUserApiService.class);

}
