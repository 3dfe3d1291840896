/*
 * Declares an empty final class with no fields or methods.
 */
package sdk.plugin.loader;

public final class ConstantsHolder {
}
