/*
 * Listens for map events from the map fragment and acts only when the map finishes loading. At
 * that point it fits the camera to the track bounds the activity already holds, which covers
 * bounds that arrived before the map was ready.
 */
package app.trackdetail2;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;

public final class MapInteractionHandler implements BelviNorFragment.OnMapInteractionListener {
    public final TrackDetailActivity activity;

    public MapInteractionHandler(TrackDetailActivity trackDetailActivity) {
        this.activity = trackDetailActivity;
    }

    @Override // com.lorranor.belvinor.belviNor.BelviNorFragment.OnMapInteractionListener
    public final void onCameraChanged(CameraPosition cameraPosition) {
    }

    @Override // com.lorranor.belvinor.belviNor.BelviNorFragment.OnMapInteractionListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
    }

    @Override // com.lorranor.belvinor.belviNor.BelviNorFragment.OnMapInteractionListener
    public final void onMapLoaded() {
        TrackDetailActivity trackDetailActivity = this.activity;
        LatLngBounds latLngBounds = trackDetailActivity.bounds;
        // activity.bounds is set by TrackDetailUiObserver's default case. While it is still null
        // the camera stays where it is, and the later bounds update moves it instead.
        if (latLngBounds != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 200, 200, 300, 650);
            trackDetailActivity.aMap.moveCamera(update);
        }
    }
}
