/*
 * Carries the POI API service that ShareMainViewModel fills in and ShareMainFragment calls for
 * share info.
 */
package com.lorranor.belvinor.main.ui.share;

import com.lorranor.api.service.IPoiAPIService;
import com.belvinor.base.mvvm.BaseRepository;

public class ShareMainRepository extends BaseRepository {
    public IPoiAPIService poiService;
}
