/*
 * Lazily creates one process-wide instance using double-checked locking on the class. The volatile
 * field makes the fully built object visible to all threads. The first caller stores it with
 * cachedKey null.
 */
package sdk.plugin.loader;

public final class LoaderConfig {
    public static volatile LoaderConfig instance;

    public String cachedKey;
    public static String defaultKey;

    public static LoaderConfig getInstance() {
        if (instance == null) {
            synchronized (LoaderConfig.class) {
                if (instance == null) {
                    LoaderConfig config = new LoaderConfig();
                    config.cachedKey = null;
                    instance = config;
                }
            }
        }
        return instance;
    }

}
