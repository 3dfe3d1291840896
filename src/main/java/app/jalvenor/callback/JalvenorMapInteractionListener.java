/*
 * Reacts to map events from BelviNorFragment for AddJalvenorActivity. Only the map-loaded event
 * does anything: it moves the camera to the bounds already stored on the activity. Location and
 * camera changes are ignored.
 */
package app.jalvenor.callback;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;

public final class JalvenorMapInteractionListener implements BelviNorFragment.OnMapInteractionListener {
    public final AddJalvenorActivity activity;

    public JalvenorMapInteractionListener(AddJalvenorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {

    }

    @Override
    public void onCameraChanged(CameraPosition position) {

    }

    @Override
    public void onMapLoaded() {
        LatLngBounds bounds = activity.bounds;
        // Bounds are null until the track detail has arrived; then the camera is left alone here,
        // and JalvenorBoundsObserver fits it once the bounds come in.
        if (bounds != null) {
            activity.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        }
    }
}
