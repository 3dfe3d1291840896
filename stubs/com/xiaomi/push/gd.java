// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the tiny-data uploader; no push service runs here, so batches are not sent.
package com.xiaomi.push;

import android.content.Context;

import java.util.List;

public class gd {
    public static void a(Context context, gf config, List<gk> items) {
    }
}
