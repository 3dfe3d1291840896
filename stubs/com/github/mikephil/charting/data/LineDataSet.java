/* Stand-in for MPAndroidChart (chart renderer, not served): the entries and the styling values the code sets. The code assigns the fields by
 * the library's shrunk names, so they are kept under those names: a colors, f value formatter,
 * B line mode, x fill color, z line width (px), m value text size (px); e, j, u, v, A, I are the
 * on/off drawing flags the code sets and the stand-in only keeps. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements IDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public List<Integer> a;
    public ValueFormatter f;
    public Mode B = Mode.LINEAR;
    public int x;
    public float z;
    public float m;
    public boolean e;
    public boolean j;
    public boolean u;
    public boolean v;
    public boolean A;
    public boolean I;

    public LineDataSet(List<? extends Entry> entries) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        a = new ArrayList<>();
        a.add(0xFF8CEAFF);
        l();
    }

    /** Recomputes the x and y bounds of the entries. */
    @Override
    public void l() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
