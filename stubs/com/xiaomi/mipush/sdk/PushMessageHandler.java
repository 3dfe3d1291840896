// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the push message handler; no push service runs here, so a handed-over intent is dropped.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public class PushMessageHandler {
    public static void b(Context context, Intent intent) {
    }
}
