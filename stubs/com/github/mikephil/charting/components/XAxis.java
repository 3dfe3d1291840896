/* Stand-in for MPAndroidChart (chart renderer, not served): the x axis: position and label formatter (f, the library's shrunk name). */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public ValueFormatter f;

    public void setPosition(XAxisPosition position) {
    }
}
