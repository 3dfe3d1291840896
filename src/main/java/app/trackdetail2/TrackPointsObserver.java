/*
 * Draws a track on the activity's map from a list of coordinates: a line of width 30 through every
 * point, plus start and end markers on the first and last points.
 */
package app.trackdetail2;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;

import java.util.List;

import helpers.ListElements;

public final class TrackPointsObserver implements Observer {
    public final TrackDetailActivity activity;

    public TrackPointsObserver(TrackDetailActivity trackDetailActivity) {
        this.activity = trackDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TrackDetailActivity trackDetailActivity = this.activity;
        List<LatLng> list = (List) obj;
        // A null list or a list with fewer than two points draws nothing, so a single point gets
        // neither a line nor markers.
        if (list != null && list.size() >= 2) {
            trackDetailActivity.aMap.addPolyline(new PolylineOptions().addAll(list).width(30.0f).color(-16711936));
            MarkerOptions markerOptions = new MarkerOptions();
            trackDetailActivity.aMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start)).position(list.get(0)));
            MarkerOptions markerOptions2 = new MarkerOptions();
            // The end marker's position comes from ListElements.fromEnd with 1 and the list, while
            // the start marker is placed at index 0.
            trackDetailActivity.aMap.addMarker(markerOptions2.icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end)).position((LatLng) ListElements.fromEnd(1, list)));
        }
    }
}
