/*
 * Binds VIP price rows through a differ-backed adapter and marks the row at selectedPosition;
 * VipPriceItemClickListener moves that position and PayResultObserver reads the product there.
 * DiffUtil matches rows by id and compares only price and name, so a change to other fields of a
 * kept item does not rebind it.
 */
package vipservice;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter4.BaseDifferAdapter;
import com.lorranor.api.user.response.VIPProductListResult;
import com.lorranor.belvinor.databinding.ItemVipProductBinding;

/**
 * 会员价格列表，selectedPosition 为当前选中的价格
 */
public final class VipPriceAdapter extends BaseDifferAdapter<VIPProductListResult.MemProductPriceModelsBean, VipPriceAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is marked selected before any tap.
     */
    public int selectedPosition;

    public VipPriceAdapter() {
        super(new PriceDiffCallback());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVipProductBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable VIPProductListResult.MemProductPriceModelsBean item) {
        // The differ may pass a null item, and the row is then left as it was bound before.
        if (item == null) {
            return;
        }
        ItemVipProductBinding binding = holder.binding;
        binding.txtProductName.setText(item.getName());
        binding.txtDiscountPrice.setText(item.getPrice());
        binding.txtProductPrice.setText(item.getOriginalPrice());
        // OR-ing the strike-through flag crosses out the original price while keeping the paint
        // flags already set.
        binding.txtProductPrice.setPaintFlags(binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.txtProductPriceUnit.setText(item.getMemTime());
        binding.txtDiscount.setText(item.getDiscount());
        // An empty or null discount hides the badge; each bind sets the visibility both ways, so a
        // recycled row does not keep an old state.
        binding.txtDiscount.setVisibility(TextUtils.isEmpty(item.getDiscount()) ? android.view.View.GONE : android.view.View.VISIBLE);
        // The mark is recomputed from selectedPosition on every bind, so notifying a row is enough
        // to refresh it.
        binding.imgRoot.setSelected(position == selectedPosition);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemVipProductBinding binding;

        public ViewHolder(ItemVipProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class PriceDiffCallback extends DiffUtil.ItemCallback<VIPProductListResult.MemProductPriceModelsBean> {
        @Override
        public boolean areItemsTheSame(@NonNull VIPProductListResult.MemProductPriceModelsBean oldItem, @NonNull VIPProductListResult.MemProductPriceModelsBean newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull VIPProductListResult.MemProductPriceModelsBean oldItem, @NonNull VIPProductListResult.MemProductPriceModelsBean newItem) {
            // Two null prices or two null names count as equal.
            return TextUtils.equals(oldItem.getPrice(), newItem.getPrice()) && TextUtils.equals(oldItem.getName(), newItem.getName());
        }
    }
}
