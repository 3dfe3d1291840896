/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): banner view type; the stand-in never fills one. */
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void destroy() {
        removeAllViews();
    }
}
