/*
 * Holds the POI API service, created through ServiceLocator, that the correction view model uses
 * to post reports.
 */
package com.lorranor.belvinor.belviNor.poi.camera.correction;

import com.lorranor.api.service.IPoiAPIService;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

public class CameraErrorCorrectionRepository extends BaseRepository {

    public final IPoiAPIService poiApiService = (IPoiAPIService) ServiceLocator.instance.create(IPoiAPIService.class);

}
