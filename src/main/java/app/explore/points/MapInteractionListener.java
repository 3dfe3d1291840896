/*
 * A map interaction listener that does nothing: all three callbacks ignore their arguments and
 * have empty bodies.
 */
package app.explore.points;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.lorranor.belvinor.belviNor.BelviNorFragment;

public final class MapInteractionListener implements BelviNorFragment.OnMapInteractionListener {
    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
    }

    @Override
    public void onCameraChanged(CameraPosition position) {
    }
}
