/* Stand-in for Toaster (toast helper, not served): what one toast shows. */
package com.hjq.toast;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public int duration = -1;
    public IToastStyle<?> style;
    public IToastInterceptor interceptor;
}
