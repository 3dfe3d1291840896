/*
 * Refits the map camera to the drawn track once the map reports it has loaded; location and camera
 * changes are ignored.
 */
package app.trackdetail;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.track.amapTrack.AmapTrackDetailActivity;

public final class TrackMapInteractionListener implements BelviNorFragment.OnMapInteractionListener {
    public final AmapTrackDetailActivity activity;

    public TrackMapInteractionListener(AmapTrackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
    }

    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {
    }

    @Override
    public final void onMapLoaded() {
        AmapTrackDetailActivity amapTrackDetailActivity = this.activity;
        // PolylineObserver sets this builder; while it is still null no track has been drawn and
        // the camera is left alone.
        LatLngBounds.Builder builder = amapTrackDetailActivity.boundsBuilder;
        if (builder != null) {
            // The same 300 padding as PolylineObserver, so both fits frame the route alike.
            amapTrackDetailActivity.map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
        }
    }
}
