package com.belvinor.base.mvvm;

import network.ServiceLocator;

/**
 * Base of the repositories: the place a view model gets its server services from.
 */
public class BaseRepository {

    /** The Retrofit implementation of a server service interface. */
    public <T> T createService(Class<T> service) {
        return ServiceLocator.client.createApi(service);
    }
}
