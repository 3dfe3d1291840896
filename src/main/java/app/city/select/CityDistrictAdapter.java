/*
 * Shows a list of DistrictItem names in a RecyclerView and, when showSelectIcon is true, marks one
 * row with a check icon. onCreateViewHolder inflates the row binding and stores it on the holder,
 * onBindViewHolder fills the name and icon, and selectPosition moves the mark by refreshing the
 * old and the new row.
 */
package app.city.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemCityDistrictSelectBinding;

public final class CityDistrictAdapter extends BaseQuickAdapter<DistrictItem, CityDistrictViewHolder> {
    public final boolean showSelectIcon;
    /**
     * Index of the marked row; -1 means no row is marked.
     */
    public int selectedPosition = -1;

    public CityDistrictAdapter(boolean showSelectIcon) {
        this.showSelectIcon = showSelectIcon;
    }

    @Override
    public void onBindViewHolder(CityDistrictViewHolder holder, int position, DistrictItem item) {
        final ItemCityDistrictSelectBinding binding = holder.binding;
        DistrictItem district = item;
        // A null item shows "--" in place of a name.
        if (district == null) {
            binding.districtName.setText("--");
        } else {
            binding.districtName.setText(district.getName());
        }
        if(showSelectIcon) {
            // Resource 0 clears the image, so only the row whose position equals selectedPosition
            // keeps the icon.
            binding.endState.setImageResource(selectedPosition == position ? R.drawable.ic_item_select : 0);
        }

    }

    @Override
    public CityDistrictViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemCityDistrictSelectBinding binding = ItemCityDistrictSelectBinding.inflate(LayoutInflater.from(context), parent, false);
        CityDistrictViewHolder holder = new CityDistrictViewHolder(binding.rootView);
        holder.binding = binding;
        return holder;
    }

    public void selectPosition(int position) {
        if(showSelectIcon){
            // Both the previously marked row and the new one are rebound so the icon moves; going
            // from 2 to 5 refreshes rows 2 and 5.
            int old = selectedPosition;
            this.selectedPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
        }else {
            // Without icons no row is drawn differently, so the index is only stored.
            this.selectedPosition = position;
        }
    }
}
