/* Stand-in for Toaster (toast helper, not served): the toast view is inflated from the app's layout; its text goes to android.R.id.message
 * or, without that id, the layout's first TextView. */
package com.hjq.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.config.IToastStyle;

public class CustomToastStyle implements IToastStyle<View> {
    private final int layoutId;

    public CustomToastStyle(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
