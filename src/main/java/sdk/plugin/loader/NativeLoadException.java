/*
 * Unchecked, message-only exception thrown when loadLibrary finds no matching APK entry.
 */
package sdk.plugin.loader;

/**
 * 原生层库加载异常
 */
public final class NativeLoadException extends RuntimeException {
    public NativeLoadException(final String str) {
        super(str);
    }
}
