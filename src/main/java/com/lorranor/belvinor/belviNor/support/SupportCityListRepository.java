/*
 * Repository that holds a single IPoiAPIService instance, created through ServiceLocator when the
 * repository is constructed.
 */
package com.lorranor.belvinor.belviNor.support;

import com.lorranor.api.service.IPoiAPIService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class SupportCityListRepository extends BaseRepository {

    public final IPoiAPIService poiService = (IPoiAPIService) ServiceLocator.INSTANCE.create(IPoiAPIService.class);
}
