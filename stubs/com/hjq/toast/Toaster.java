/* Stand-in for Toaster (toast helper, not served): shows an android.widget.Toast with the style's view on the main thread, unless the
 * interceptor stops it. The application context is the process's current application. */
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void show(ToastParams params) {
        if (params.text == null || params.text.length() == 0) {
            return;
        }
        if (params.interceptor != null && params.interceptor.intercept(params)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            MAIN.post(() -> showNow(params));
        }
    }

    private static void showNow(ToastParams params) {
        Context context = application();
        View view = (params.style != null ? params.style : new BlackToastStyle()).createView(context);
        TextView message = findMessageView(view);
        if (message != null) {
            message.setText(params.text);
        }
        int duration = params.duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG
                : params.duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT
                : params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.show();
    }

    private static TextView findMessageView(View view) {
        View byId = view.findViewById(android.R.id.message);
        if (byId instanceof TextView) {
            return (TextView) byId;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Toaster: no application context", e);
        }
    }
}
