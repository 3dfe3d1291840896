/* Stand-in for MPAndroidChart (chart renderer, not served): the chart's description text switch. */
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
