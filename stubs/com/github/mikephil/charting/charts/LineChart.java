/* Stand-in for MPAndroidChart (chart renderer, not served): a plain View that holds its data, axes and settings and draws each data set as a
 * polyline (or the no-data text). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;


public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * This setter and the ones after it down to setPinchZoom have empty bodies here, so those
     * settings change nothing; the library applies each.
     */
    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Redraw (the library's shrunk name for invalidate-after-settings). */
    public void d() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.i.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF7BD00);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        for (LineDataSet set : data.i) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            // Each set is stretched over the whole view by its own bounds, with no axes, labels or
            // shared scale, and drawn straight whatever its mode B.
            float xRange = set.getXMax() - set.getXMin() == 0 ? 1 : set.getXMax() - set.getXMin();
            float yRange = set.getYMax() - set.getYMin() == 0 ? 1 : set.getYMax() - set.getYMin();
            Path path = new Path();
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                float px = (e.getX() - set.getXMin()) / xRange * getWidth();
                float py = getHeight() - (e.getY() - set.getYMin()) / yRange * getHeight();
                if (k == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.z > 0 ? set.z : 1f);
            paint.setColor(set.a != null && !set.a.isEmpty() ? set.a.get(0) : 0xFF8CEAFF);
            canvas.drawPath(path, paint);
        }
    }
}
