/*
 * RecyclerView adapter for Tip rows. It shows the name with the first match of keyword colored,
 * the address, and the straight-line distance from the last successful location fix. The row's two
 * action icons are shown or hidden by showGoButton and by whether the tip has both a POI id and a
 * point.
 */
package com.lorranor.belvinor.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import helpers.ListElements;

import java.util.ArrayList;

public class TipAdapter extends BaseQuickAdapter<Tip, QuickViewHolder> {
    /**
     * Only the boolean constructor sets this; the list constructor leaves it false, which hides
     * both action icons.
     */
    public boolean showGoButton;
    /**
     * Set by callers. While it is null or empty, names are shown without highlighting.
     */
    public String keyword;
    
    public TipAdapter(boolean showGoButton) {
        this.showGoButton = showGoButton;
    }
    
    public TipAdapter(ArrayList adapterList) {
        // The list is handed to BaseQuickAdapter as the initial data.
        submitList(adapterList);
    }
    
    @Override
    public final void onBindViewHolder(QuickViewHolder viewHolder, int position, Tip tip) {
        if (tip == null) {
            // A null item hides the whole row container instead of binding stale text.
            viewHolder.setGone(R.id.lyt_address_all, true);
        } else {
            viewHolder.setVisible(R.id.lyt_address_all, true);
            // Highlight the typed keyword inside the tip name
            SpannableString spannableString = new SpannableString(tip.getName());
            if (!TextUtils.isEmpty(this.keyword) && !TextUtils.isEmpty(tip.getName())) {
                // Only the first occurrence is colored. For the name "Central Park" and keyword
                // "Park", indexOf gives 8 and endIndex 12, so characters 8 to 11 turn blue.
                int startIndex = tip.getName().indexOf(this.keyword);
                int endIndex = startIndex + this.keyword.length();
                // A missing keyword gives startIndex -1, which skips the span.
                if (startIndex >= 0 && endIndex <= tip.getName().length() && startIndex < endIndex){
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.res_txt_blue)
                    ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            viewHolder.setText(R.id.tv_name, spannableString);
            viewHolder.setText(R.id.tv_address, tip.getAddress());
            AMapLocation lastLocation = AMapLocationManager.getInstance(getContext()).getLastLocation();
            // Distance is shown only when the last fix exists and reports success; otherwise the
            // district text and its divider are hidden.
            if (lastLocation != null && lastLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (tip.getPoint() != null) {
                    LatLng start = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    LatLng end = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                    float distance = AMapUtils.calculateLineDistance(start, end);
                    String distanceText;
                    // Below 1 km the value is truncated to whole meters, so 850.7 becomes 850m.
                    // From 1 km up it is rounded to whole kilometers, so 1499 becomes 1km and 1500
                    // becomes 2km.
                    if (distance < 1000.0F) {
                        distanceText = ListElements.appendIntAndSuffix((int) distance, new StringBuilder(), "m");
                    } else {
                        distanceText = Math.round(distance / 1000F) + "km";
                    }
                    viewHolder.setText(R.id.tv_district, distanceText);
                } else {
                    // A successful fix but a tip without a point shows a placeholder distance.
                    viewHolder.setText(R.id.tv_district, "--km");
                }
                viewHolder.setVisible(R.id.tv_district, true);
                viewHolder.setVisible(R.id.view_district_divider_line, true);
            } else {
                viewHolder.setGone(R.id.tv_district, true);
                viewHolder.setGone(R.id.view_district_divider_line, true);
            }
            // Both icons use the same test: they are visible only when showGoButton is set and the
            // tip has both a POI id and a point; otherwise both are gone.
            viewHolder.setGone(R.id.img_go_navi,
                    !this.showGoButton || tip.getPoiID() == null || tip.getPoint() == null);
            viewHolder.setGone(R.id.img_go,
                    !(this.showGoButton && tip.getPoiID() != null && tip.getPoint() != null));
        }
    }
    
    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Each row inflates the shared item_search_poi_tip layout.
        return new QuickViewHolder(R.layout.item_search_poi_tip, parent);
    }
}
