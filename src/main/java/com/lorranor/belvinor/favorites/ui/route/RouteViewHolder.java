/*
 * Row holder for RouteAdapter; onCreateViewHolder sets binding right after construction, and
 * binding is null until then.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCollectRouteBinding;

public final class RouteViewHolder extends RecyclerView.ViewHolder {
    public ItemCollectRouteBinding binding;

    public RouteViewHolder(View view) {
        super(view);
    }
}
