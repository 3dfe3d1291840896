/*
 * Base for hashes: bits, seed and variant fields plus a hash over the first length bytes.
 */
package app.hash;

import com.baidu.cesium.a.b;

public abstract class HashFunction {
    public int bits;
    public int seed;
    public int variant;

    public abstract b hash(int length, byte[] data);
}
