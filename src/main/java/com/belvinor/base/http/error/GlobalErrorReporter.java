package com.belvinor.base.http.error;

import com.lorranor.belvinor.utils.ToastUtil;

/**
 * Tells the user about request errors the response transformers meet.
 */
public final class GlobalErrorReporter {

    private GlobalErrorReporter() {
    }

    /** Shows the message of an error. */
    public static void showToast(String message) {
        ToastUtil.showToast(message);
    }

    /** A business error (code other than 0): shows its message. */
    public static void reportBusinessError(String message) {
        showToast(message);
    }

    /** The token was refused (20103 / 20105): shows the message. */
    public static void reportTokenError(int code, String message) {
        showToast(message);
    }

    public static void reportAuthError(int code, String message) {
        reportTokenError(code, message);
    }
}
