/*
 * Fills the track detail screen each time the view model emits a result. The handler writes the
 * time, trimmed start and end addresses, distance, duration and rounded speeds into the activity's
 * binding. It then parses the road string into map points, draws them as one polyline with start
 * and end markers, and fits the camera to their bounds. It reads and writes the activity's aMap,
 * boundsBuilder, origin and destination, so aMap must be set before the first call, which
 * JalveNorMapListener does before registering this observer.
 */
package app.jalvenor.detail;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lorranor.api.track.response.JalveNorDetailResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityJalveNorDetailBinding;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorDetailActivity;
import com.lorranor.belvinor.utils.DateUtils;

import java.util.ArrayList;

public final class JalveNorDetailObserver implements Observer {
    public final JalveNorMapListener listener;

    public JalveNorDetailObserver(JalveNorMapListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object obj) {
        JalveNorDetailResult result = (JalveNorDetailResult) obj;
        JalveNorDetailActivity activity = this.listener.activity;
        ActivityJalveNorDetailBinding binding = (ActivityJalveNorDetailBinding) activity.binding;
        binding.time.setText(DateUtils.formatDate(result.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        String startPostion = result.getStartPostion();
        String endPostion = result.getEndPostion();
        // Show only the part of the address after the city marker "市"
        int startCityIndex = startPostion.indexOf("市");
        int endCityIndex = endPostion.indexOf("市");
        // For "X市Y路" the text after the first 市 is "Y路". Without 市 the whole string is shown. A
        // null address makes indexOf throw.
        binding.startAddress.setText(startCityIndex != -1 ? startPostion.substring(startCityIndex + 1) : startPostion);
        binding.endAddress.setText(endCityIndex != -1 ? endPostion.substring(endCityIndex + 1) : endPostion);
        binding.rideDistance.setText(result.getMoveNums());
        binding.rideTime.setText(result.getAllTime());
        // Speeds come as decimal strings and Math.round makes them whole, so "23.6" shows as
        // "24Km/h". A non-numeric string makes parseDouble throw NumberFormatException.
        binding.rideAvspeed.setText(Math.round(Double.parseDouble(result.getMinSpeed())) + "Km/h");
        binding.rideFastspeed.setText(Math.round(Double.parseDouble(result.getMaxSpeed())) + "Km/h");
        // Road data is a sequence of "(lat,lng)" pairs separated by commas
        String[] points = result.getRoadData().split("\\),\\(");
        ArrayList<LatLng> latLngs = new ArrayList<>();
        // A new builder is made on every update, so the camera fits this result's points and
        // nothing left from an earlier one.
        activity.boundsBuilder = LatLngBounds.builder();
        for (int i = 0; i < points.length; i++) {
            String[] coords = points[i].split(",");
            // A piece without exactly one comma is skipped rather than failing the whole track.
            if (coords.length == 2) {
                LatLng latLng = new LatLng(Double.parseDouble(coords[0].replace("(", "")),
                        Double.parseDouble(coords[1].replace(")", "")));
                latLngs.add(latLng);
                activity.boundsBuilder.include(latLng);
            }
        }
        activity.aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(30.0F).color(-16711936));
        // Markers are placed only when at least one point parsed, and start and end are the same
        // point when there is only one.
        if (!latLngs.isEmpty()) {
            activity.origin = latLngs.get(0);
            // end point of the track
            activity.destination = (LatLng) androidx.constraintlayout.core.dsl.a_2.f(latLngs, 1);
            activity.aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start))
                    .position(activity.origin));
            activity.aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end))
                    .position(activity.destination));
        }
        binding.txtJalvenorTitle.setText(result.getGjTitle());
        binding.txtJalvenorNote.setText(result.getGjDesc());
        // The four ints are left, right, top and bottom padding around the fitted bounds.
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(activity.boundsBuilder.build(), 200, 200, 300, 650));
    }
}
