/*
 * Adapter for a list or grid of report images that inflates the item_report_image layout for each
 * row and uses the row position as the item id.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorranor.belvinor.R;

public class AddImgPoiReportAdapter extends BaseAdapter {

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object getItem(int position) {
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates with attachToRoot false so the parent's layout params apply without adding the
        // view to the parent; the passed convertView is replaced on every call, so no row view is
        // reused.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_image, parent, false);
        final ImageView imageView = convertView.findViewById(R.id.iv);

        throw null;
    }
}
