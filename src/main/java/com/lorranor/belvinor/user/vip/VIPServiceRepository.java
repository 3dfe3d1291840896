/*
 * Builds the user and order Retrofit API interfaces from the shared RetrofitClient in
 * ServiceLocator; VIPServiceActivity casts the view model's repository to this class to call
 * userApiService for the price list and purchase.
 */
package com.lorranor.belvinor.user.vip;

import com.lorranor.api.service.IOrderApiService;
import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.http.RetrofitClient;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class VIPServiceRepository extends BaseRepository {
    public final IUserApiService userApiService;
    public final IOrderApiService orderApiService;

    public VIPServiceRepository() {
        RetrofitClient retrofitClient = ServiceLocator.retrofitClient;
        userApiService = retrofitClient.createApi(IUserApiService.class);
        orderApiService = retrofitClient.createApi(IOrderApiService.class);
    }

}
