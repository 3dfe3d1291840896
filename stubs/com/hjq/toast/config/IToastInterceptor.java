/* Stand-in for Toaster (toast helper, not served): may stop a toast before it shows (true = stop). */
package com.hjq.toast.config;

import com.hjq.toast.ToastParams;

public interface IToastInterceptor {
    boolean intercept(ToastParams params);
}
