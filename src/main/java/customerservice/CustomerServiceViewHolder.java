/*
 * Holds one row of the customer service list. The constructor leaves binding unset, and the
 * adapter fills it in right after creating the holder.
 */
package customerservice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCustomerServiceBinding;

public final class CustomerServiceViewHolder extends RecyclerView.ViewHolder {
    public ItemCustomerServiceBinding binding;

    public CustomerServiceViewHolder(View itemView) {
        super(itemView);
    }
}
