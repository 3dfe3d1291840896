/* Stand-in for MPAndroidChart (chart renderer, not served): unit helper. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** dp to pixels (the library's convertDpToPixel; the call sites use the shrunk name c). */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
