/*
 * Shows ItemCitySupportType entries in a RecyclerView, one inflated binding row per item. Each row
 * puts typeName in txtCityName and typeCode in txtCitySupportType, and BaseDifferAdapter works out
 * list updates through CityDiffCallback.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseDifferAdapter;
import com.lorranor.belvinor.belviNor.support.ItemCitySupportType;
import com.lorranor.belvinor.databinding.ItemMotuNaviCitySupportBinding;

/**
 * 支持智能避让导航的城市：城市名与支持的避让类型
 */
public final class CitySupportAdapter extends BaseDifferAdapter<ItemCitySupportType, CitySupportAdapter.ViewHolder> {

    public CitySupportAdapter() {
        super(new CityDiffCallback());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        return new ViewHolder(ItemMotuNaviCitySupportBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable ItemCitySupportType item) {
        // For a null item the recycled row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        holder.binding.txtCityName.setText(item.typeName);
        holder.binding.txtCitySupportType.setText(item.typeCode);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMotuNaviCitySupportBinding binding;

        public ViewHolder(ItemMotuNaviCitySupportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class CityDiffCallback extends DiffUtil.ItemCallback<ItemCitySupportType> {
        @Override
        public boolean areItemsTheSame(@NonNull ItemCitySupportType oldItem, @NonNull ItemCitySupportType newItem) {
            // Identity is typeName alone, so two entries with the same name count as one moving
            // row; TextUtils.equals treats two nulls as equal.
            return TextUtils.equals(oldItem.typeName, newItem.typeName);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ItemCitySupportType oldItem, @NonNull ItemCitySupportType newItem) {
            // DiffUtil only asks this once areItemsTheSame is true, so typeName already matches
            // and only typeCode, the other shown field, is compared.
            return TextUtils.equals(oldItem.typeCode, newItem.typeCode);
        }
    }
}
