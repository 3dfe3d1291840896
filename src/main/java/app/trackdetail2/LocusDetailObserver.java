/*
 * Renders a whole track from a LocusDetailBean. It rebuilds the activity's point list and bounds
 * builder from the track points and adds a route line and start and end markers to the map. It
 * then fits the camera to the route, fills the summary texts and replaces the height chart data.
 * Heights feed the min, max and difference labels, and points with a positive locate time also
 * become chart entries with matching time labels.
 */
package app.trackdetail2;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lorranor.api.track.entity.LocusDetailBean;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocusDetailObserver implements Observer {
    public final TrackDetailActivity activity;

    public LocusDetailObserver(TrackDetailActivity trackDetailActivity) {
        this.activity = trackDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TrackDetailActivity trackDetailActivity = this.activity;
        final LocusDetailBean data = (LocusDetailBean) value;
        // A null value leaves the map, texts and chart exactly as they were.
        if (data == null) {
            return;
        }
        // The point list and bounds builder are replaced rather than appended to, so only this
        // track's coordinates count toward the polyline and the camera bounds. Nothing here clears
        // overlays that were added to the map earlier.
        trackDetailActivity.pointList = new ArrayList();
        trackDetailActivity.boundsBuilder = LatLngBounds.builder();
        List<LocusDetailBean.PointsBean> points = data.getPoints();
        final ArrayList timeLabels = new ArrayList();
        final ArrayList heightEntries = new ArrayList();
        // maxHeight starts at 0 while minHeight starts at the first point's height. With heights
        // -5, -2 and -8 the max label shows 0.0 m and the min shows -8.0 m.
        double maxHeight = 0.0d;
        double minHeight;
        if (points != null && !points.isEmpty()) {
            // With no points, both extremes stay 0, so all three height labels read 0.0 m.
            minHeight = points.get(0).getHeight();
            for (int i = 0; i < points.size(); i++) {
                LocusDetailBean.PointsBean point = points.get(i);
                if (!TextUtils.isEmpty(point.getLocation())) {
                    // Locations are stored as "longitude,latitude"
                    String[] split = point.getLocation().split(",");
                    // Each non-empty location must contain a comma with a number on both sides.
                    // Without the comma, split[1] throws, and text that is not a number makes
                    // parseDouble throw.
                    LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                    trackDetailActivity.pointList.add(latLng);
                    trackDetailActivity.boundsBuilder.include(latLng);
                }
                if (point.getHeight() > maxHeight) {
                    maxHeight = point.getHeight();
                }
                if (point.getHeight() < minHeight) {
                    minHeight = point.getHeight();
                }
                // Only points with a positive locate time become chart entries. The x value is the
                // count of entries already added, so it stays aligned with timeLabels. With times
                // 0, t1, t2 the entries get x = 0 and 1, labelled by t1 and t2.
                if (point.getLocatetime() > 0) {
                    timeLabels.add(DateUtils.formatDate(point.getLocatetime(), "HH:mm"));
                    heightEntries.add(new BarEntry(heightEntries.size(), (float) point.getHeight()));
                }
            }
        } else {
            minHeight = 0.0d;
        }
        // The polyline is added even when no location was parsed, in which case it has no points.
        trackDetailActivity.aMap.addPolyline(new PolylineOptions().addAll(trackDetailActivity.pointList).width(30.0f).color(Color.GREEN));
        // Markers and the camera move need at least one point. With a single point, the start and
        // end markers share the same position.
        if (!trackDetailActivity.pointList.isEmpty()) {
            MarkerOptions startMarkerOptions = new MarkerOptions();
            trackDetailActivity.aMap.addMarker(startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start)).position((LatLng) trackDetailActivity.pointList.get(0)));
            MarkerOptions endMarkerOptions = new MarkerOptions();
            trackDetailActivity.aMap.addMarker(endMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end)).position((LatLng) androidx.constraintlayout.core.dsl.a_2.f(trackDetailActivity.pointList, 1)));
            // The padding numbers match those used in MapInteractionHandler and
            // TrackDetailUiObserver, so every camera fit frames the route the same way.
            CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(trackDetailActivity.boundsBuilder.build(), 200, 200, 300, 650);
            trackDetailActivity.aMap.moveCamera(update);
        }
        trackDetailActivity.binding.trackTimeText.setText(DateUtils.formatDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        String startPostion = data.getStartPostion();
        String endPostion = data.getEndPostion();
        // Each address is shown from just after its first "市" character. For example, "AB市CD"
        // shows as "CD", and an address without that character is shown whole.
        int startCityIndex = startPostion.indexOf("市");
        int endCityIndex = endPostion.indexOf("市");
        trackDetailActivity.binding.startAddressText.setText(startCityIndex != -1 ? startPostion.substring(startCityIndex + 1) : startPostion);
        trackDetailActivity.binding.endAddressText.setText(endCityIndex != -1 ? endPostion.substring(endCityIndex + 1) : endPostion);
        // getMoveNums is parsed as meters and shown in kilometers to one decimal place, so "12345"
        // becomes "12.3Km".
        trackDetailActivity.binding.distanceText.setText(String.format("%.1f", Double.valueOf(Double.parseDouble(data.getMoveNums()) / 1000.0d)).concat("Km"));
        // getAllTime is treated as milliseconds. For "5400000", the value is 5400 seconds, which
        // gives 1 hour and (5400 % 3600) / 60 = 30 minutes, shown as "1:30h".
        long hours = (Long.parseLong(data.getAllTime()) / 1000) / 3600;
        long minutes = ((Long.parseLong(data.getAllTime()) / 1000) % 3600) / 60;
        trackDetailActivity.binding.timeText.setText(String.format("%d:%02dh", hours, minutes));
        // Both speed values are rounded to the nearest whole number before the unit is appended,
        // so 12.5 shows as 13.
        trackDetailActivity.binding.avgSpeedText.setText(Math.round(data.getMinSpeed()) + "Km/h");
        trackDetailActivity.binding.fastSpeedText.setText(Math.round(data.getMaxSpeed()) + "Km/h");
        trackDetailActivity.binding.trackHeightMaxText.setText(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(maxHeight)));
        trackDetailActivity.binding.trackHeightMinText.setText(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(minHeight)));
        // The difference uses the same extremes as the two labels above. With heights 3, 12 and 8
        // the max is 12.0 m, the min is 3.0 m and the difference is 9.0 m.
        trackDetailActivity.binding.trackHeightDiffText.setText(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(maxHeight - minHeight)));
        LineDataSet lineDataSet = new LineDataSet(heightEntries);
        // The x axis maps each entry's x index to the HH:mm label stored at the same position in
        // timeLabels.
        trackDetailActivity.binding.chartTrackHeight.getXAxis().f = new IndexAxisValueFormatter(timeLabels);
        lineDataSet.z = Utils.c(2.0f);
        int color = trackDetailActivity.getColor(R.color.res_colorSecondary);
        if (lineDataSet.a == null) {
            lineDataSet.a = new ArrayList();
        }
        lineDataSet.a.clear();
        lineDataSet.a.add(Integer.valueOf(color));
        lineDataSet.m = Utils.c(10.0f);
        lineDataSet.j = false;
        lineDataSet.I = false;
        lineDataSet.u = false;
        lineDataSet.v = false;
        lineDataSet.e = true;
        lineDataSet.B = LineDataSet.Mode.HORIZONTAL_BEZIER;
        lineDataSet.A = true;
        lineDataSet.x = Color.parseColor("#FFEDE5");
        // This dataset uses ChartAxisFormatter index 1, which formats values exactly like index 0.
        lineDataSet.f = new ChartAxisFormatter(1);
        ArrayList dataSets = new ArrayList();
        dataSets.add(lineDataSet);
        LineData chartData = new LineData(dataSets);
        Iterator it = ((ArrayList) chartData.i).iterator();
        while (it.hasNext()) {
            ((IDataSet) it.next()).l();
        }
        trackDetailActivity.binding.chartTrackHeight.setData(chartData);
    }
}
