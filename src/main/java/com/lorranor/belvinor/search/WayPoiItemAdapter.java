/*
 * ListView adapter that shows PoiItem rows from items, using the holder pattern to reuse row
 * views. Each row shows the title, or a fixed placeholder label when the title is empty, and the
 * snippet, which is hidden when empty. The owning SearchWayActivity is the inflation context.
 */
package com.lorranor.belvinor.search;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.lorranor.belvinor.R;

import java.util.ArrayList;

public class WayPoiItemAdapter extends BaseAdapter {
    
    /**
     * Assigned from outside. While it is null, getCount reports 0 so the list shows no rows.
     */
    public ArrayList items;
    /**
     * Used as the context for View.inflate, so it must be set before the first getView.
     */
    public SearchWayActivity activity;
    
    @Override
    public final int getCount() {
        return this.items == null ? 0 : this.items.size();
    }
    
    @Override
    public final Object getItem(int i) {
        return (PoiItem) this.items.get(i);
    }
    
    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so ids are stable only while items is unchanged.
        return (long) i;
    }
    
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        PoiViewHolder holder;
        View rootView;
        // A null convertView means a fresh row: it is inflated, its text views are looked up once,
        // and the holder is stored in the tag. Recycled rows read the holder back from the tag.
        if (view == null) {
            holder = new PoiViewHolder();
            rootView = View.inflate(this.activity, R.layout.item_search_poi_tip, null);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_icon);
            holder.titleView = (TextView) rootView.findViewById(R.id.tv_name);
            // The address text goes into the tv_district view of the shared tip layout.
            holder.addressView = (TextView) rootView.findViewById(R.id.tv_district);
            rootView.setTag(holder);
        } else {
            rootView = view;
            holder = (PoiViewHolder) view.getTag();
        }
        
        PoiItem poiItem = (PoiItem) items.get(i);
        holder.titleView.setText(TextUtils.isEmpty(poiItem.getTitle()) ? "[位置]" :
                poiItem.getTitle());
        // An empty snippet hides the view instead of leaving a blank line. A recycled row that hid
        // it is made visible again in the else branch.
        if (TextUtils.isEmpty(poiItem.getSnippet())) {
            holder.addressView.setVisibility(View.GONE);
        } else {
            holder.addressView.setVisibility(View.VISIBLE);
            holder.addressView.setText(poiItem.getSnippet());
        }
        
        return rootView;
    }
}
