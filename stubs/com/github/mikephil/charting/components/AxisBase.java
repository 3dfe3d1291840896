/* Stand-in for MPAndroidChart (chart renderer, not served): the colors of an axis. */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    public void setAxisLineColor(int color) {
    }

    public void setGridColor(int color) {
    }

    public void setTextColor(int color) {
    }
}
