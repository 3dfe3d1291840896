package com.lorranor.belvinor.user.district;

import android.view.View;

import app.city.select.DistrictItemViewHolder;

/**
 * A tap on a district row: hands the row's district to the adapter's listener.
 */
public final class DistrictItemClickListener implements View.OnClickListener {

    public final DistrictItemRecyclerViewAdapter adapter;
    public final DistrictItemViewHolder holder;

    public DistrictItemClickListener(DistrictItemRecyclerViewAdapter adapter, DistrictItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDistrictSelected(holder.district);
        }
    }
}
