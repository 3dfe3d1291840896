/* Stand-in for MPAndroidChart (chart renderer, not served): a y axis; q is the on/off flag the code sets by the library's shrunk name. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean q = true;
}
