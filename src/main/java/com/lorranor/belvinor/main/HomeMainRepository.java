/*
 * Creates the version and user API services once, at construction, through the shared Retrofit
 * client; the home activity reaches versionService through its view model's repository.
 */
package com.lorranor.belvinor.main;

import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.service.IVersionAPIService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class HomeMainRepository extends BaseRepository {
    public final IVersionAPIService versionService;
    public final IUserApiService userService;

    public HomeMainRepository() {
        versionService = (IVersionAPIService) ServiceLocator.retrofitClient.createApi(IVersionAPIService.class);
        userService = (IUserApiService) ServiceLocator.retrofitClient.createApi(IUserApiService.class);
    }
}
