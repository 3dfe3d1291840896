// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): byte helpers: reads a big-endian int from four bytes.
package com.xiaomi.push;

public class z_2 {
    public static int a(byte[] b) {
        return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
    }
}
