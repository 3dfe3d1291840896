/*
 * Reads the Android API level once, when the class loads, and keeps it in SDK_INT, or null where
 * no positive level can be read.
 */
package app.sdk2;

public abstract class AndroidSdkVersion {
    public static final Integer SDK_INT;

    static {
        Integer version;
        try {
            // Read Build.VERSION.SDK_INT reflectively; null when it is not available
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            } else {
                version = null;
            }
        } catch (Throwable e) {
            version = null;
        }
        // Zero and negative readings are stored as null as well, so readers only ever see null or
        // a positive level.
        SDK_INT = version != null && version.intValue() > 0 ? version : null;
    }
}
