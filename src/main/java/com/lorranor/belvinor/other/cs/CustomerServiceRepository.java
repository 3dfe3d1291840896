/*
 * Builds the other-API service proxy once per repository from ServiceLocator's client, and the
 * customer service list request reads it through otherApi.
 */
package com.lorranor.belvinor.other.cs;

import com.lorranor.api.service.IOtherApiService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class CustomerServiceRepository extends BaseRepository {

    public final IOtherApiService otherApi;

    public CustomerServiceRepository() {
        otherApi = (IOtherApiService) ServiceLocator.client.create(IOtherApiService.class);
    }
}
