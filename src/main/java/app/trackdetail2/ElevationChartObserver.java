/*
 * Turns a list of chart entries into a single styled line dataset and puts it on the activity's
 * height chart. The styling matches the chart that LocusDetailObserver builds, but values here are
 * formatted with ChartAxisFormatter index 0.
 */
package app.trackdetail2;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityTrackDetailBinding;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElevationChartObserver implements Observer {
    public final TrackDetailActivity activity;

    public ElevationChartObserver(TrackDetailActivity trackDetailActivity) {
        this.activity = trackDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TrackDetailActivity trackDetailActivity = this.activity;
        List entries = (List) obj;
        // The observed value is cast straight to a List, so a non-list value fails here with a
        // ClassCastException.
        final LineDataSet lineDataSet = new LineDataSet(entries);
        lineDataSet.z = Utils.c(2.0f);
        int color = trackDetailActivity.getColor(R.color.res_colorSecondary);
        if (lineDataSet.a == null) {
            lineDataSet.a = new ArrayList();
        }
        // The color list is cleared before the resource color is added, so the dataset ends up
        // with exactly one color.
        lineDataSet.a.clear();
        lineDataSet.a.add(Integer.valueOf(color));
        lineDataSet.m = Utils.c(10.0f);
        lineDataSet.j = false;
        lineDataSet.I = false;
        lineDataSet.u = false;
        lineDataSet.v = false;
        lineDataSet.e = true;
        // HORIZONTAL_BEZIER draws the line as a smoothed curve between points instead of straight
        // segments.
        lineDataSet.B = LineDataSet.Mode.HORIZONTAL_BEZIER;
        lineDataSet.A = true;
        lineDataSet.x = Color.parseColor("#FFEDE5");
        // Point values on this dataset are formatted as whole numbers, as described in
        // ChartAxisFormatter.
        lineDataSet.f = new ChartAxisFormatter(0);
        ArrayList arrayList = new ArrayList();
        arrayList.add(lineDataSet);
        LineData lineData = new LineData(arrayList);
        // The loop visits every dataset held by the chart data, which here is only the one built
        // above, before the data is handed to the chart.
        Iterator it = ((ArrayList) lineData.i).iterator();
        while (it.hasNext()) {
            ((IDataSet) it.next()).l();
        }
        int i = TrackDetailActivity.DEFAULT_INDEX;
        ((ActivityTrackDetailBinding) trackDetailActivity.binding).chartTrackHeight.setData(lineData);
    }
}
