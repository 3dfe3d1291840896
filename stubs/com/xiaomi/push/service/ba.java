// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the tiny-data key store; no push registration exists here, so there is no key.
package com.xiaomi.push.service;

import android.content.Context;

public class ba {
    public static byte[] b(Context context) {
        return null;
    }
}
