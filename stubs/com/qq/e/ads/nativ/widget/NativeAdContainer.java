/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): the container a native ad is bound into. */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
