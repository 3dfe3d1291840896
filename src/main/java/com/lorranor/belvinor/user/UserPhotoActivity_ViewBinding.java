/*
 * Binds the single ImageView imgShow of a UserPhotoActivity with no click handling, and clears it
 * again on unbind.
 */
package com.lorranor.belvinor.user;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class UserPhotoActivity_ViewBinding implements Unbinder {
    public UserPhotoActivity target;

    @UiThread
    public UserPhotoActivity_ViewBinding(UserPhotoActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        UserPhotoActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
