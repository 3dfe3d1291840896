/*
 * Draws the markers on the point-selection map after it loads. It pins a centre bubble to the
 * screen position of the camera target and adds start, end and numbered way-point markers. Both
 * stages first check that the fragment is still attached to an activity, because this task runs
 * after a delay.
 */
package app.map.selection;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;

public final class MarkerRefreshRunnable implements Runnable {
    public final MapInteractionListener owner;

    public MarkerRefreshRunnable(MapInteractionListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MapsSelectionPointFragment fragment = owner.fragment;
        if (fragment.isAdded() && fragment.getActivity() != null) {
            AMap aMap = fragment.aMap;
            // The centre marker is created once and reused. It is anchored at its bottom middle,
            // so the bubble's tip sits on the map centre.
            if (fragment.centerMarker == null) {
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_poi))
                        .anchor(0.5f, 1f);
                fragment.centerMarker = aMap.addMarker(options);
            }
            LatLng target = aMap.getCameraPosition().target;
            Point screenPos = aMap.getProjection().toScreenLocation(target);
            // Setting the position in pixels keeps the marker at that screen spot while the map
            // moves beneath it.
            fragment.centerMarker.setPositionByPixels(screenPos.x, screenPos.y);
        }
        // Start, end and way-point markers are added as new markers each time this runs; existing
        // ones are not reused.
        if (!fragment.isAdded() || fragment.getActivity() == null) return;
        if (fragment.startPoint != null) {
            MarkerOptions options= new MarkerOptions()
                    .position(new LatLng(fragment.startPoint.getLatitude(), fragment.startPoint.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start));
            fragment.aMap.addMarker(options);
        }
        if (fragment.endPoint != null) {
            MarkerOptions options= new MarkerOptions()
                    .position(new LatLng(fragment.endPoint.getLatitude(), fragment.endPoint.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end));
            fragment.aMap.addMarker(options);
        }
        if (fragment.wayPoints != null && !fragment.wayPoints.isEmpty()) {
            for (int i = 0; i < fragment.wayPoints.size(); i++) {
                LatLonPoint wayPoint = (LatLonPoint) fragment.wayPoints.get(i);
                if (wayPoint != null) {
                    AMap aMap = fragment.aMap;
                    MarkerOptions options = new MarkerOptions().position(new LatLng(wayPoint.getLatitude(), wayPoint.getLongitude()));
                    // A single way point is labelled 途. With several, each shows its 1-based
                    // position, so the third shows 3.
                    String text = (i == 0 && fragment.wayPoints.size() == 1) ? "途" : String.valueOf(i + 1);
                    // Each way-point icon is a newly inflated label view turned into a bitmap.
                    View wayView = fragment.getLayoutInflater().inflate(R.layout.layout_view_map_way, null);
                    TextView textView = wayView.findViewById(R.id.txt_marker_val);
                    textView.setText(text);
                    aMap.addMarker(options.icon(BitmapDescriptorFactory.fromView(wayView)));
                }
            }
        }
    }
}
