/*
 * Builds the POI service and a second API service from the shared Retrofit client, and wraps the
 * yaw-log request.
 */
package app.navi.callbacks;

import com.lorranor.api.poi.body.AddYawLogBody;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.api.service.IJalveNorApiService;
import com.belvinor.base.http.RetrofitClient;
import com.belvinor.base.mvvm.BaseRepository;

import io.reactivex.rxjava3.core.Single;

import network.ServiceLocator;

public final class NaviRepository extends BaseRepository {
    public final IPoiAPIService poiService;
    public final IJalveNorApiService jalveNorService;

    public NaviRepository() {
        RetrofitClient client = ServiceLocator.retrofitClient;
        this.poiService = client.createApi(IPoiAPIService.class);
        this.jalveNorService = client.createApi(IJalveNorApiService.class);
    }

    public final Single addYawLog(double lat, double lng, String userId) {
        // The position string puts longitude first, then latitude: lat 31.2 and lng 121.5 give
        // "121.5,31.2".
        AddYawLogBody addYawLogBody = new AddYawLogBody(userId, "" + lng + "," + lat);
        // The request Single is passed through a_2.y with false and returned without subscribing,
        // so the caller decides when it runs.
        return com.huawei.hms.adapter.a_2.y(false, this.poiService.addYawLog(addYawLogBody));
    }
}
