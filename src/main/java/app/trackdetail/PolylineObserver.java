/*
 * Draws a received list of LatLng points as one polyline on the activity's map and moves the
 * camera so the whole route fits. The bounds builder it leaves on the activity is reused by
 * TrackMapInteractionListener when the map finishes loading.
 */
package app.trackdetail;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.lorranor.belvinor.track.amapTrack.AmapTrackDetailActivity;

import java.util.Iterator;
import java.util.List;

public final class PolylineObserver implements Observer {
    public final AmapTrackDetailActivity activity;

    public PolylineObserver(AmapTrackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        AmapTrackDetailActivity amapTrackDetailActivity = this.activity;
        // A null list draws nothing and keeps any earlier bounds.
        if (list != null) {
            // A new builder each time keeps points from an earlier list from widening the fit.
            amapTrackDetailActivity.boundsBuilder = LatLngBounds.builder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                amapTrackDetailActivity.boundsBuilder.include((LatLng) it.next());
            }
            amapTrackDetailActivity.map.addPolyline(new PolylineOptions().addAll(list).width(30.0f).color(-16711936));
            // 300 is the padding kept around the fitted bounds.
            amapTrackDetailActivity.map.moveCamera(CameraUpdateFactory.newLatLngBounds(amapTrackDetailActivity.boundsBuilder.build(), 300));
        }
    }
}
