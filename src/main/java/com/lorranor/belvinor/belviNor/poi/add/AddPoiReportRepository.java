/*
 * Repository that gives the POI view models one IPoiAPIService, fetched from ServiceLocator when
 * the repository is created.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import com.lorranor.api.service.IPoiAPIService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class AddPoiReportRepository extends BaseRepository {
    public final IPoiAPIService poiService = ServiceLocator.instance.get(IPoiAPIService.class);
}
