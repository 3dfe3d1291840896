/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): the container a native ad's video plays in. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
