/* Stand-in for MPAndroidChart (chart renderer, not served): the chart's legend switch. */
package com.github.mikephil.charting.components;

public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
