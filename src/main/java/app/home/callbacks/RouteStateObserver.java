/*
 * LiveData observer that redraws the route on the fragment's map when a drive-route result with at
 * least one path arrives. It replaces routeOverlay with a new MotuRouteOverlayV2 built from the
 * first path and the query's start and end, destroys any noPassMarker, and rebuilds
 * waypointMarkers as one marker per non-null pass-by point. Null results, or results with no
 * paths, leave the map unchanged.
 */
package app.home.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.map.overlay.MotuRouteOverlayV2;
import com.lorranor.belvinor.map.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.Iterator;

public final class RouteStateObserver implements Observer {

    public final HomeFragment fragment;

    public RouteStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        DriveRouteResultV2 driveRouteResultV2 = (DriveRouteResultV2) obj;
        if (driveRouteResultV2 != null && driveRouteResultV2.getPaths() != null &&
                !driveRouteResultV2.getPaths().isEmpty()) {
            HomeFragment homeFragment = fragment;
            RouteOverlay routeOverlay = homeFragment.routeOverlay;
            ArrayList arrayList = homeFragment.wayPointMarkers;
            // The old overlay is removed before the new one is drawn, so only one route shows at a
            // time.
            if (routeOverlay != null) {
                routeOverlay.removeFromMap();
                homeFragment.routeOverlay = null;
            }
            Marker marker = homeFragment.noPassMarker;
            if (marker != null) {
                marker.destroy();
                homeFragment.noPassMarker = null;
            }
            // requireContext throws IllegalStateException when the fragment is detached, which
            // stops here before anything new is drawn.
            homeFragment.requireContext();
            // Only the first path is drawn; any further paths in the result are ignored here.
            MotuRouteOverlayV2 routeOverlayV2 = new MotuRouteOverlayV2(
                    homeFragment.aMap, (DrivePathV2) driveRouteResultV2.getPaths().get(0),
                    driveRouteResultV2.getDriveQuery().getFromAndTo().getFrom(),
                    driveRouteResultV2.getDriveQuery().getFromAndTo().getTo());
            homeFragment.routeOverlay = routeOverlayV2;
            routeOverlayV2.drawRoute();
            // Old waypoint markers are destroyed and the list cleared before new ones are added,
            // so the list only holds markers currently on the map.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Marker) it.next()).destroy();
            }
            arrayList.clear();
            // Pass-by points are optional; without them the route is drawn with no waypoint
            // markers.
            if (driveRouteResultV2.getDriveQuery() != null &&
                    driveRouteResultV2.getDriveQuery().getPassedByPoints() != null) {
                for (int i = 0; i <
                        driveRouteResultV2.getDriveQuery().getPassedByPoints().size(); i++) {
                    LatLonPoint latLonPoint = (LatLonPoint)
                            driveRouteResultV2.getDriveQuery().getPassedByPoints().get(i);
                    if (latLonPoint != null) {
                        // A lone pass-by point gets a fixed label, otherwise markers are numbered
                        // from 1 by list position; e.g. three points give 1, 2, 3, and a null
                        // entry is skipped but still uses up its number.
                        View markerView = homeFragment.createWayPointView(i == 0 &&
                                driveRouteResultV2.getDriveQuery().
                                getPassedByPoints().size() == 1 ? "途" : String.valueOf(i + 1));
                        arrayList.add(homeFragment.aMap.addMarker(new MarkerOptions().icon(
                                BitmapDescriptorFactory.fromView(markerView))
                                .position(new LatLng(latLonPoint.getLatitude(),
                                        latLonPoint.getLongitude())).draggable(false)));
                    }
                }
            }
        }
    }
}
