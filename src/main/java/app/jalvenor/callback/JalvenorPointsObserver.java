/*
 * Draws a recorded track on the map of AddJalvenorActivity when a LocusDetailBean arrives. It
 * rebuilds the activity's points list and bounds builder from the bean's location strings. Then,
 * if the map exists and at least one point parsed, it adds a green polyline, start and end
 * markers, and fits the camera to all points with 200 padding.
 */
package app.jalvenor.callback;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lorranor.api.track.entity.LocusDetailBean;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;

import java.util.ArrayList;

public final class JalvenorPointsObserver implements Observer<LocusDetailBean> {
    public final AddJalvenorActivity activity;

    public JalvenorPointsObserver(AddJalvenorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LocusDetailBean locusDetailBean) {
        // The list and builder are replaced on every call, so points from an earlier bean never
        // mix into the new track.
        activity.points = new ArrayList<>();
        activity.boundsBuilder = LatLngBounds.builder();
        for (LocusDetailBean.PointsBean bean : locusDetailBean.getPoints()) {
            if (TextUtils.isEmpty(bean.getLocation())) {
                continue;
            }
            String[] split = bean.getLocation().split(",");
            if (split.length < 2) {
                continue;
            }
            // Location strings are "longitude,latitude", so "116.4,39.9" gives LatLng(39.9,
            // 116.4).
            LatLng location = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            activity.points.add(location);
            activity.boundsBuilder.include(location);
        }
        // Points are parsed and kept on the activity even without a map; drawing stops here when
        // the map is missing or nothing parsed.
        if (activity.aMap == null || activity.points.isEmpty()) {
            return;
        }
        activity.aMap.addPolyline((new PolylineOptions())
                .addAll(activity.points)
                .width(30)
                .color(Color.GREEN));
        activity.aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start))
                .position((LatLng) activity.points.get(0)));
        activity.aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end))
                .position((LatLng) androidx.constraintlayout.core.dsl.a_2.f(activity.points, 1)));
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(activity.boundsBuilder.build(), 200));
    }
}
