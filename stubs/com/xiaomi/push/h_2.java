// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the record decrypter; without the SDK's cipher nothing can be decrypted, so it answers null.
package com.xiaomi.push;

public class h_2 {
    public static byte[] a(byte[] key, byte[] data) {
        return null;
    }
}
