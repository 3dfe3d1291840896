/* Stand-in for Toaster (toast helper, not served): builds the view of a toast. */
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
