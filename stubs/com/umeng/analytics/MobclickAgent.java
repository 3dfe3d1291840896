/* Stand-in for Umeng analytics (analytics service, not reachable here): events are not sent anywhere; the page mode is kept. */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
    }
}
