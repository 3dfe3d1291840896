/* Stand-in for MPAndroidChart (chart renderer, not served): a data set; l() recomputes its bounds (the call sites use the shrunk name). */
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    void l();
}
