/*
 * Feeds a list view with offline-map cities that are either fully downloaded or still downloading.
 * refresh empties the shared cities list and refills it from the map manager, downloaded cities
 * first, then downloading ones, before notifying the view. Each row is an OfflineChild whose root
 * view is recycled through a ViewHolder tag.
 */
package com.lorranor.belvinor.offlinemap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.Iterator;

public class OfflineDownloadedAdapter extends BaseAdapter {

    public Context context;
    public OfflineMapManager mapManager;
    /**
     * Must be assigned before refresh or getCount runs. refresh clears and refills this same list
     * object in place.
     */
    public ArrayList<OfflineMapCity> cities;

    public final class ViewHolder {
        public OfflineChild childView;
    }

    public final void refresh() {
        if (cities != null) {
            long s1 = System.currentTimeMillis();
            // Removes every entry through the iterator, leaving the list empty before it is
            // refilled.
            for (Iterator<OfflineMapCity> iter = cities.iterator(); iter
                    .hasNext(); ) {
                OfflineMapCity mapCity = (OfflineMapCity) iter.next();

                iter.remove();
            }

            long s2 = System.currentTimeMillis();
        }

        long s1 = System.currentTimeMillis();

        // The order fixes the positions. For example, with 3 downloaded and 2 downloading cities,
        // positions 0 to 2 are downloaded and 3 to 4 are downloading.
        cities.addAll(mapManager.getDownloadOfflineMapCityList());
        cities.addAll(mapManager.getDownloadingCityList());

        long s2 = System.currentTimeMillis();
        long s3 = System.currentTimeMillis();

        notifyDataSetChanged();
        long s4 = System.currentTimeMillis();

    }

    @Override
    public final int getCount() {
        return cities.size();
    }

    @Override
    public final Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so only new rows build an
        // OfflineChild.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            OfflineChild childView = new OfflineChild(context, mapManager);
            convertView = childView.rootView;
            holder.childView = childView;

            convertView.setTag(holder);
        }
        OfflineMapCity mapCity = (OfflineMapCity) getItem(position);
        // Rebinds on every call because a recycled row may still show a different city.
        holder.childView.bindCity(mapCity);
        return convertView;

    }

    @Override
    public final int getItemViewType(int position) {
        // There is a single row type, so any recycled row fits any position.
        return 0;
    }

}
