/*
 * Wires the two clickable views of AuthMerchantGuideActivity, R.id.iv_back and R.id.iv_touch_top,
 * to the activity's onClick through debouncing listeners. unbind later detaches them. No view
 * fields are assigned on the activity.
 */
package com.lorranor.belvinor.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class AuthMerchantGuideActivity_ViewBinding implements Unbinder {
    public AuthMerchantGuideActivity target;

    public View backView;

    public View touchTopView;

    @UiThread
    public AuthMerchantGuideActivity_ViewBinding(final AuthMerchantGuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_touch_top, "method 'onClick'");
        touchTopView = view;
        view.setOnClickListener(new TouchTopClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // The target is checked directly, without a local copy, because no activity fields need
        // clearing afterward. A second call still throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
        touchTopView.setOnClickListener(null);
        touchTopView = null;
    }
}
