/*
 * Binds DistrictItem rows, showing each name and an arrow for every level except "district". On
 * each bind it attaches a click listener that sends the item to the fragment's listener.
 */
package com.lorranor.belvinor.user.district;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.district.DistrictItem;
import com.lorranor.belvinor.R;

import java.util.ArrayList;

import app.city.select.DistrictItemViewHolder;

/**
 * List地区item的适配器
 */
public class DistrictItemRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * The fragment's list object is shared here without a copy; every element must be a
     * DistrictItem.
     */
    public final ArrayList items;
    public final DistrictItemFragment.OnDistrictListFragmentInteractionListener listener;


    public DistrictItemRecyclerViewAdapter(ArrayList items,
                                           DistrictItemFragment.OnDistrictListFragmentInteractionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_district_view, parent, false);

        // The holder's view fields are filled here, after the layout is inflated, rather than by
        // its constructor.
        DistrictItemViewHolder districtItemViewHolder = new DistrictItemViewHolder(view);
        districtItemViewHolder.nameView = (TextView) view.findViewById(R.id.txt_districtName);
        TextView stateView = (TextView) view.findViewById(R.id.txt_state);
        districtItemViewHolder.iconView = view.findViewById(R.id.img_arrow);
        return districtItemViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DistrictItemViewHolder districtHolder = (DistrictItemViewHolder) holder;
        // The item is stored on the holder before the click listener is made, so a recycled holder
        // points at its current row.
        districtHolder.district = (DistrictItem) items.get(position);
        ImageView iconView = districtHolder.iconView;
        TextView nameView = districtHolder.nameView;
        nameView.setText(((DistrictItem) items.get(position)).getName());
        // Example: a "district" row hides the arrow, since DistrictChListActivity finishes on that
        // level; "province" and "city" rows show it.
        if ("district".equals(((DistrictItem) items.get(position)).getLevel())) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
        }
        // A new listener is made on every bind, tied to this adapter and this holder.
        districtHolder.itemView.setOnClickListener(new DistrictItemClickListener(this, districtHolder));
    }


    /**
     * Throws if the fragment passed a null list, because size() is called on it directly.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }


}
