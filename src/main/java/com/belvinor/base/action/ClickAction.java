package com.belvinor.base.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Click handling of a page: the page is the click listener of its views.
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    /** Makes {@code listener} the click listener of each of the views. */
    static void setOnClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    static void setOnClickListener(View.OnClickListener listener, View... views) {
        setOnClickListeners(listener, views);
    }

    /** Makes the page the click listener of its views with the ids. */
    static void setOnClickListeners(ClickAction action, @IdRes int... ids) {
        for (int id : ids) {
            action.findViewById(id).setOnClickListener(action);
        }
    }
}
