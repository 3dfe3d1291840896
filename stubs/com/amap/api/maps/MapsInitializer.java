// Stand-in for com.amap.api.maps.MapsInitializer of the AMap map SDK: keeps the
// application context the map stand-ins load resources with.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;

    private MapsInitializer() {
    }

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        setContext(context);
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        setContext(context);
    }

    /** Not in the real SDK: the context the stand-ins load resources with (set by a map view or the calls above). */
    public static synchronized void setContext(Context c) {
        if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) context = (Context) app;
            } catch (ReflectiveOperationException | RuntimeException e) {
                // no application yet
            }
        }
        return context;
    }
}
