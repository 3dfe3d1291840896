/*
 * Row holder with public slots for the name text, the icon and the DistrictItem the row shows; the
 * constructor only passes the view to RecyclerView.ViewHolder, so all three start null.
 */
package app.city.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.district.DistrictItem;

public final class DistrictItemViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView iconView;
    public DistrictItem district;

    public DistrictItemViewHolder(View view) {
        super(view);
    }
}
