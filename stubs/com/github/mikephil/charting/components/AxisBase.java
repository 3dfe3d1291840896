/* Stand-in for MPAndroidChart (chart renderer, not served): the colors of an axis. */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    protected int axisLineColor = 0xFF808080;
    protected int gridColor = 0xFFD3D3D3;
    protected int textColor = 0xFF000000;

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
