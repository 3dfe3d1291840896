// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the record deserializer; without the SDK's wire format the record stays as it is.
package com.xiaomi.push;

public class hq {
    public static void b(gk target, byte[] data) {
    }
}
