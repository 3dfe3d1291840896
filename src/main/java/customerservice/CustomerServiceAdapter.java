/*
 * Binds CustomerServiceResult items to list rows. Method n inflates a row binding and attaches it
 * to a new holder, and method l fills that row's name, description and photo from the item.
 */
package customerservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.other.response.CustomerServiceResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemCustomerServiceBinding;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.utils.PixelUtil;

public final class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceResult, CustomerServiceViewHolder> {

    @Override
    public final CustomerServiceViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Inflates with attachToParent false because the RecyclerView attaches the row itself, and
        // attaching here as well would add the view twice.
        ItemCustomerServiceBinding binding = ItemCustomerServiceBinding.inflate(
                LayoutInflater.from(context), viewGroup, false
        );

        CustomerServiceViewHolder holder = new CustomerServiceViewHolder(binding.getRoot());
        // Must be set before the holder is returned, since l reads binding without a null check.
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(CustomerServiceViewHolder customerServiceViewHolder, int i, CustomerServiceResult customerServiceResult) {
        CustomerServiceViewHolder viewHolder = customerServiceViewHolder;
        CustomerServiceResult result = customerServiceResult;
        // For a null item nothing is rebound, so the row's views keep whatever they last showed.
        if (result != null) {
            ItemCustomerServiceBinding binding = viewHolder.binding;
            // Name and description come straight from the result. The photo request chain then
            // receives the image URL, the launcher icon for two further calls, and a center crop
            // with corners of 8 dp converted to pixels, and it ends at binding.photo.
            binding.txtName.setText(result.getName());
            binding.txtDesc.setText(result.getDesc());
            ((GlideRequests) Glide.with(getContext()))
                    .load(result.getImg())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .transform(new CenterCrop(), new RoundedCorners(PixelUtil.dpToPx(8.0f)))
                    .into(binding.photo);
        }
    }
}
