/*
 * Holds the application context and the two network services, which the view model's
 * createRepository assigns after construction.
 */
package com.lorranor.belvinor.aimless;

import android.content.Context;

import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.api.service.IUserApiService;
import com.belvinor.base.mvvm.BaseRepository;

public class MotuAimlessMapRepository extends BaseRepository {
    public Context context;
    public IPoiAPIService poiService;
    public IUserApiService userService;

}
