/*
 * Holds user and order API proxies, each created once per repository from the shared service
 * locator client, for the payment view model.
 */
package com.lorranor.belvinor.order.pay;

import com.lorranor.api.service.IOrderApiService;
import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class OrderPayRepository extends BaseRepository {
    public final IUserApiService apiService = ServiceLocator.client.createApi(IUserApiService.class);
    public final IOrderApiService orderApiService = ServiceLocator.client.createApi(IOrderApiService.class);
}
