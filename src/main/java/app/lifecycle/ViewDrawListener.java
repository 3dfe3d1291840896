/*
 * Reacts to every draw pass of the observed view tree by building a new PagerScrollRunnable with 9
 * and this listener as its arguments. It then hands the task to post on the object from Util.f()
 * instead of running it inside the draw callback.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.util.Util;

import callbacks.PagerScrollRunnable;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FragmentBackStackListener host;
    public final View view;

    public ViewDrawListener(FragmentBackStackListener host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        PagerScrollRunnable task = new PagerScrollRunnable(
                9,
                this,
                this);

        // A fresh task is posted on every draw, so a burst of redraws queues one task per pass.
        Util.f().post(task);
    }
}
