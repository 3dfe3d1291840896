/*
 * Wraps the POI API service taken from ServiceLocator at construction. changeSwitch sends the
 * switch body, passes the response through ApiResponseTransformer with true and returns the Single
 * unsubscribed, leaving scheduling to the caller.
 */
package com.lorranor.belvinor.main.ui.routing.motu;

import com.lorranor.api.poi.body.ChangeSwitchBody;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.belvinor.base.mvvm.BaseRepository;

import network.ServiceLocator;

import io.reactivex.rxjava3.core.Single;

public class MotuRepository extends BaseRepository {

    public final IPoiAPIService apiService;

    public MotuRepository() {
        this.apiService = (IPoiAPIService) ServiceLocator.INSTANCE.getService(IPoiAPIService.class);
    }

    public final Single changeSwitch(ChangeSwitchBody requestBody) {
        return apiService.changeSwitch(requestBody).compose(new ApiResponseTransformer<>(true));
    }
}
