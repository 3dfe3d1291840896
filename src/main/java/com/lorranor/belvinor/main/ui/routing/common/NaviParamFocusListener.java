/*
 * Forwards focus gains on a navigation-parameter row's edit field to the holder's focus listener,
 * tagged with the row's current adapter position; focus losses, unbound rows and holders without a
 * listener are ignored.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NaviParamFocusListener implements View.OnFocusChangeListener {

    public final NaviParamsViewHolder holder;

    public NaviParamFocusListener(NaviParamsViewHolder h) {
        this.holder = h;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        NaviParamsViewHolder holder = this.holder;
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the row is not bound to an adapter, so there is no valid index to
        // report.
        if (position != RecyclerView.NO_POSITION) {
            NaviParamsAdapter.OnNaviParamFocusListener listener = holder.focusListener;
            if (listener != null && hasFocus) {
                listener.onParamFocused(position);
            }
        }
    }
}
