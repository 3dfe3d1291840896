/*
 * Adapter for favorite points: n inflates one row binding into a PointViewHolder, and l fills that
 * row's text fields and image from an ExploreItemResult.
 */
package favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.databinding.ItemCollectExplorePointBinding;
import com.lorranor.belvinor.glide.GlideRequests;

public final class PointListAdapter extends BaseQuickAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while parent still supplies the
        // layout parameters.
        return new PointViewHolder(ItemCollectExplorePointBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        PointViewHolder holder = (PointViewHolder) viewHolder;
        ExploreItemResult result = (ExploreItemResult) item;
        // A null item leaves the row as it is.
        if (result != null) {
            ItemCollectExplorePointBinding binding = holder.binding;
            binding.txtName.setText(result.getTitle());
            binding.tvAddress.setText(result.getLocation());
            binding.tvContent.setText(result.getDescription());
            // Only the first category's name is shown, and only when the category list is non-null
            // and non-empty.
            if (result.getLxVisitScenicspotCategories() != null && result.getLxVisitScenicspotCategories().size() > 0) {
                binding.tvType.setText(result.getLxVisitScenicspotCategories().get(0).getName());
            } else {
                binding.tvType.setText("");
            }
            // Likewise, only the first image string is loaded, with Glide tied to the adapter's
            // context.
            if (result.getImageJson() != null && !result.getImageJson().isEmpty()) {
                ((GlideRequests) Glide.with(this.getContext())).load(result.getImageJson().get(0)).into(binding.imgView);
            } else {
                Glide.with(this.getContext()).clear(binding.imgView);
                binding.imgView.setImageDrawable(null);
            }
        }
    }
}
