/*
 * Shared static raw HashMap, created empty with initial capacity 0 at class load.
 */
package app.cache;

import java.util.HashMap;

public abstract class StringCache {
    public static final HashMap cache;

    static {
        cache = new HashMap(0);
    }
}
