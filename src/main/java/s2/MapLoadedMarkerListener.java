/*
 * Once the map has finished loading, reads the detail result's position string and parses it into
 * the activity's targetLatLng. It then adds a bubble marker at that point and moves the camera
 * there at zoom 14. An empty position, or one with fewer than two comma-separated parts, adds
 * nothing.
 */
package s2;

import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lorranor.api.explore.response.ExploreDetailResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;

public final class MapLoadedMarkerListener implements AMap.OnMapLoadedListener {
    public final ExploreDetailResult result;
    public final ExploreDetailsObserver owner;

    public MapLoadedMarkerListener(ExploreDetailsObserver exploreDetailsObserver, ExploreDetailResult exploreDetailResult) {
        this.owner = exploreDetailsObserver;
        this.result = exploreDetailResult;
    }

    @Override
    public final void onMapLoaded() {
        ExploreDetailResult result = this.result;
        // A null or empty position skips the marker entirely.
        if (!TextUtils.isEmpty(result.getPos())) {
            // Position is stored as "longitude,latitude"
            String[] split = result.getPos().split(",");
            // For "116.39,39.90", split[1] gives latitude 39.90 and split[0] gives longitude
            // 116.39. A non-numeric part throws NumberFormatException from parseDouble.
            if (split.length >= 2) {
                ExploreDetailsActivity activity = this.owner.activity;
                // The parsed point is stored on the activity, and both the marker and the camera
                // read it from there.
                activity.targetLatLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_poi));
                // An anchor of (0.5, 1.0) puts the bottom centre of the bubble image on the point.
                markerOptions.anchor(0.5f, 1.0f);
                markerOptions.position(this.owner.activity.targetLatLng);
                this.owner.activity.aMap.addMarker(markerOptions);

                ExploreDetailsActivity activity2 = this.owner.activity;
                // The camera jumps there at once, without animation, at zoom level 14.
                activity2.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity2.targetLatLng, 14.0f));
            }
        }
    }
}
