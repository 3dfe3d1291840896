/* Stand-in for MPAndroidChart (chart renderer, not served): the chart's description text switch. */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
