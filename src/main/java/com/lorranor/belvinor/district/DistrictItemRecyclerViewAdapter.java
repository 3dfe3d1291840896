/*
 * Binds district items to rows showing a name and an arrow that is hidden for the district level.
 * Each bind stores the item in the holder and then attaches a new ItemClickListener built from
 * this adapter and that holder. The listener field is what the fragment passed in, so it carries
 * taps back to the hosting activity.
 */
package com.lorranor.belvinor.district;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.district.DistrictItem;
import com.lorranor.belvinor.R;

import java.util.ArrayList;

public class DistrictItemRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Raw list shared with the fragment. Every element is cast to DistrictItem on bind, so an
     * element of any other type fails there.
     */
    public final ArrayList items;
    public final DistrictSelectionListener listener;

    public DistrictItemRecyclerViewAdapter(ArrayList items, DistrictSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_district_view, parent, false);
        return new DistrictItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DistrictItemViewHolder holder = (DistrictItemViewHolder) viewHolder;
        // holder.item is refreshed on every bind because rows are recycled across positions.
        holder.item = (DistrictItem) items.get(position);
        String name = ((DistrictItem) items.get(position)).getName();
        holder.nameView.setText(name);

        // districts are the last level, so they show no arrow
        if ("district".equals(((DistrictItem) items.get(position)).getLevel())) {
            // Visibility is set in both branches so that a recycled row does not keep the arrow
            // state of its previous item.
            holder.arrowView.setVisibility(View.GONE);
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
        }

        // A fresh listener is made on each bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new ItemClickListener(0, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
