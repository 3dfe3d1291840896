/*
 * Holds the order API proxy, created once per repository from the shared service locator client,
 * for the order list view model.
 */
package com.lorranor.belvinor.order.list;

import com.lorranor.api.service.IOrderApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class OrderListRepository extends BaseRepository {
    public final IOrderApiService orderApiService = ServiceLocator.client.createApi(IOrderApiService.class);
}
