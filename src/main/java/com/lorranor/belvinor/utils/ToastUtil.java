/*
 * Shows Toaster toasts in three styles. The default black long toast uses one shared ToastParams
 * built on first use, while error and success toasts build fresh params from custom layouts on
 * each call. showToastRes resolves a string resource through MyApplication before delegating to
 * showToast.
 */
package com.lorranor.belvinor.utils;

import android.widget.Toast;

import com.amap.api.col._3nsl.e1;
import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.CustomToastStyle;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;

public class ToastUtil {

    public static ToastParams defaultToastParams;

    public static void showToastRes(int msgRes) {
        showToast(MyApplication.instance.getString(msgRes));
    }

    public static void showToast(String msg) {
        // The shared params are created on the first call only; later calls just replace the text
        // on the same object.
        if (null == defaultToastParams) {
            defaultToastParams = new ToastParams();
            defaultToastParams.style = new BlackToastStyle();
            defaultToastParams.duration = Toast.LENGTH_LONG;
            defaultToastParams.interceptor = new e1(7);
        }
        defaultToastParams.text = msg;
        Toaster.show(defaultToastParams);
    }

    public static void showErrorToast(String msg) {
        // Fresh params on each call, so the error and success styles never alter the shared
        // default.
        ToastParams toastParams = new ToastParams();
        toastParams.text = msg;
        toastParams.style = new CustomToastStyle(R.layout.toast_error);
        toastParams.duration = Toast.LENGTH_LONG;
        toastParams.interceptor = new e1(7);
        Toaster.show(toastParams);
    }

    public static void showSuccessToast(String msg) {
        ToastParams toastParams = new ToastParams();
        toastParams.text = msg;
        toastParams.style = new CustomToastStyle(R.layout.toast_success);
        toastParams.duration = Toast.LENGTH_LONG;
        toastParams.interceptor = new e1(7);
        Toaster.show(toastParams);
    }
}
