/*
 * Reacts to map events on the point-selection fragment. Each camera move that isn't flagged to be
 * skipped shows the address panel and replaces any pending panel tasks with one that switches to
 * the loading view after 200 ms. It then starts an asynchronous reverse-geocode of the new map
 * centre, and the result goes to the fragment's geocode listener. When the map loads, the camera
 * either jumps to a given centre point or fits the start, end and way points. Then, 800 ms later,
 * a marker-refresh task draws the markers.
 */
package app.map.selection;

import android.os.Handler;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.databinding.FragmentMapSelectionPointBinding;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.belvinor.belviNor.BelviNorFragment;

public final class MapInteractionListener implements BelviNorFragment.OnMapInteractionListener {
    public final MapsSelectionPointFragment fragment;

    public MapInteractionListener(MapsSelectionPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
    }

    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {
        // The flag is cleared on first use, so only the next camera change skips the panel update
        // and geocoding, and later changes are handled normally.
        if (fragment.hasCenterPoint) {
            fragment.hasCenterPoint = false;
            return;
        }
        Handler handler = fragment.handler;
        if (handler != null) {
            FragmentMapSelectionPointBinding binding = fragment.binding;
            if (binding != null) {
                binding.bottomLoadingLayout.setVisibility(View.GONE);
                fragment.binding.bottomPoiAddressLayout.setVisibility(View.VISIBLE);
                // Both pending tasks are removed before a new one is posted, so a quick series of
                // camera moves leaves only the latest loading task from here queued.
                if (fragment.hideLoadingTask != null) {
                    handler.removeCallbacks(fragment.hideLoadingTask);
                }
                if (fragment.pendingHideTask != null) {
                    handler.removeCallbacks(fragment.pendingHideTask);
                }
                fragment.hideLoadingTask = new DelayedUiRunnable(fragment, 1);
                // After 200 ms, mode 1 switches to the loading view and stamps requestTime, unless
                // another camera change removes the task first.
                handler.postDelayed(fragment.hideLoadingTask, 200L);
            }
        }
        try {
            // The GeocodeSearch is created lazily and kept on the fragment, so its listener is
            // attached once and reused for later queries.
            if (fragment.geocodeSearch == null) {
                fragment.geocodeSearch = new GeocodeSearch(fragment.requireContext());
                fragment.geocodeSearch.setOnGeocodeSearchListener(fragment.geocodeListener);
            }
            final LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            // Queries a 200-metre radius around the camera target, in AMap coordinates.
            final RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
            fragment.geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException e) {
            XLog.d("逆地理初始化失败！！", e);
        }
    }

    @Override
    public final void onMapLoaded() {
        if (fragment.centerPoint != null) {
            // With a known centre, the camera jumps without animation to zoom 12, with zero tilt
            // and bearing.
            CameraPosition cp = new CameraPosition(new LatLng(fragment.centerPoint.getLatitude(), fragment.centerPoint.getLongitude()), 12f, 0, 0);
            fragment.aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
        } else {
            // Otherwise, the bounds cover each non-null start, end and way point, and the camera
            // animates to them with 200 px padding.
            final LatLngBounds.Builder builder = LatLngBounds.builder();
            if (fragment.startPoint != null) {
                builder.include(new LatLng(fragment.startPoint.getLatitude(), fragment.startPoint.getLongitude()));
            }
            if (fragment.endPoint != null) {
                builder.include(new LatLng(fragment.endPoint.getLatitude(), fragment.endPoint.getLongitude()));
            }
            // ⭐ 途经点
            if (fragment.wayPoints != null && !fragment.wayPoints.isEmpty()) {
                for (int i = 0; i < fragment.wayPoints.size(); i++) {
                    // Way points are cast to LatLonPoint, so the list must hold only that type.
                    LatLonPoint p = (LatLonPoint) fragment.wayPoints.get(i);
                    if (p != null) {
                        builder.include(new LatLng(p.getLatitude(), p.getLongitude()));
                    }
                }
            }
            fragment.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        }
        // The marker refresh runs 800 ms later on a new Handler tied to the current thread's
        // looper.
        new android.os.Handler().postDelayed(new MarkerRefreshRunnable(this), 800);
    }
}
