/* Stand-in for MPAndroidChart (chart renderer, not served): one point (the code feeds these to a line). */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
