/*
 * Shows POI search results as rows of the item_poi_itemv2 layout. Each row gets the item's title,
 * its snippet and a 1-based row number.
 */
package com.lorranor.belvinor.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;

public class SearchPoiItemV2Adapter extends BaseQuickAdapter<PoiItemV2, QuickViewHolder> {
    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PoiItemV2 data) {
        // A null item leaves the row's views as they were.
        if (data == null) {
            return;
        }
        holder.setText(R.id.txt_poi_name, data.getTitle());
        holder.setText(R.id.txt_poi_address, data.getSnippet());
        // position is 0-based, so the first row reads "1" and the twentieth "20". The empty-string
        // prefix turns the int into text.
        holder.setText(R.id.txt_poi_index, "" + (position + 1));
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_poi_itemv2, parent);
    }
}
