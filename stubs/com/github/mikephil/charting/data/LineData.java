/* Stand-in for MPAndroidChart (chart renderer, not served): the data sets of a line chart; i is the list of sets (the library's shrunk name). */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public List<LineDataSet> i;

    public LineData(List<LineDataSet> dataSets) {
        i = dataSets == null ? new ArrayList<>() : dataSets;
    }
}
