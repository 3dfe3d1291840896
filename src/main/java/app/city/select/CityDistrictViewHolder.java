/*
 * Row holder for CityDistrictAdapter; its binding field is null until onCreateViewHolder assigns
 * it right after construction.
 */
package app.city.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCityDistrictSelectBinding;

public final class CityDistrictViewHolder extends RecyclerView.ViewHolder {
    public ItemCityDistrictSelectBinding binding;

    public CityDistrictViewHolder(View itemView) {
        super(itemView);
    }
}
