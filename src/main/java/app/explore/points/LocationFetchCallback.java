/*
 * Handles the location fix that comes before a point-list request. On success, it stores the city
 * code in both the view model and the request body, then passes the same label, refresh flag and
 * cache key on to requestList. On failure, it ends the request itself: it empties the label's list
 * when refreshing, posts load state -1, and clears the cache key's in-flight flag.
 */
package app.explore.points;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lorranor.api.explore.body.ExploreListBody;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;

import java.util.Collections;

public final class LocationFetchCallback implements AMapLocationListener {
    public final ExplorePointViewModel viewModel;
    public final ExploreListBody body;
    public final Long labelId;
    public final boolean refresh;
    public final String cacheKey;

    public LocationFetchCallback(
            ExplorePointViewModel viewModel,
            ExploreListBody body,
            Long labelId,
            boolean refresh,
            String cacheKey) {
        this.viewModel = viewModel;
        this.body = body;
        this.labelId = labelId;
        this.refresh = refresh;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Both a null location and a non-zero error code take the failure path.
        if (location != null && location.getErrorCode() == 0) {
            String cityCode = location.getCityCode();
            viewModel.cityCode = cityCode;
            body.setCityCode(cityCode);
            viewModel.requestList(labelId, body, refresh, cacheKey);
        } else {
            MutableLiveData liveData = viewModel.getPointsLiveData(labelId);
            if (refresh) {
                // postValue is used here, which can be called from any thread. Without refresh,
                // the existing list is left as it was.
                liveData.postValue(Collections.emptyList());
            }
            viewModel.loadState.postValue(-1);
            // The flag is cleared while holding the requestingMap lock, the same lock
            // PagedResultObserver takes for this map.
            synchronized (viewModel.requestingMap) {
                viewModel.requestingMap.put(cacheKey, false);
            }
        }
    }
}
