/*
 * Debounces adapter clicks. Item clicks and child clicks share one timestamp, and a click reaches
 * onDebouncedClick only when the double-tap timeout has passed since the last click that got
 * through.
 */
package app.click;

import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter4.BaseQuickAdapter;

public abstract class ThrottledItemClickListener
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Time in milliseconds of the last click passed on; it starts at 0 so the first click always
     * gets through.
     */
    public long lastClickTime = 0;

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // A negative gap means the clock went backwards, so the click is accepted and the
        // timestamp is reset. For example, with a 300 ms timeout, clicks at 1000 and 1200 pass on
        // only the first.
        if (currentTime - lastClickTime >= ViewConfiguration.getDoubleTapTimeout() || currentTime - lastClickTime < 0) {
            lastClickTime = currentTime;
            onDebouncedClick(adapter, view);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= ViewConfiguration.getDoubleTapTimeout() || currentTime - lastClickTime < 0) {
            lastClickTime = currentTime;
            onDebouncedClick(adapter, view);
        }
    }

    /**
     * The position is dropped, so subclasses get only the adapter and the view.
     */
    public abstract void onDebouncedClick(BaseQuickAdapter adapter, View view);
}
