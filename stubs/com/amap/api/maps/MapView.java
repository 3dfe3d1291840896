// Stand-in for com.amap.api.maps.MapView of the AMap map SDK: a FrameLayout showing the AMap stand-in (see MapSurface).
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends MapSurface {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
