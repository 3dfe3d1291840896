/*
 * Holds the order API service for OrderDetailViewModel, looked up once from ServiceLocator when
 * the repository is constructed.
 */
package com.lorranor.belvinor.order.detail;

import com.lorranor.api.service.IOrderApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class OrderDetailRepository extends BaseRepository {

    public final IOrderApiService orderApiService;

    public OrderDetailRepository() {
        this.orderApiService = ServiceLocator.INSTANCE.getService(IOrderApiService.class);
    }
}
