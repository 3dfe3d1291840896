/*
 * Draws the uploaded track points on the activity map each time the point list changes: a green
 * polyline of width 30 plus start and end bubble markers.
 */
package app.jalvenor.callback;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;

import helpers.ListElements;

import java.util.List;

public final class JalvenorPolylineObserver implements Observer<List<LatLng>> {
    public final AddJalvenorActivity activity;

    public JalvenorPolylineObserver(AddJalvenorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<LatLng> latLngs) {
        // Null lists and lists with fewer than two points are ignored, since a polyline needs two
        // vertices. aMap must already exist when this runs, because it is not checked here.
        if (latLngs != null && latLngs.size() >= 2) {
            activity.aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .width(30)
                    .color(Color.GREEN));
            activity.aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start))
                    .position(latLngs.get(0)));
            activity.aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end))
                    .position((LatLng) ListElements.getElement(1, latLngs)));
        }
    }
}
