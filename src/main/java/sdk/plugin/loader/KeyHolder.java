/*
 * Holds two mutable static strings shared across the process; each is null until some code assigns
 * it.
 */
package sdk.plugin.loader;

public final class KeyHolder {
    public static String primaryKey;

    public static String secondaryKey;
}
