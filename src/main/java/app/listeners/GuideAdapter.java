/*
 * Adapter whose items are drawable resource ids, each shown in the single image of an inflated
 * guide item layout.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.ItemGuideBinding;

public final class GuideAdapter extends BaseQuickAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the passed one, and without attaching,
        // because RecyclerView adds the view itself. The binding is stored on the holder so
        // onBindViewHolder can reach the image.
        ItemGuideBinding binding = ItemGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        GuideViewHolder holder = new GuideViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        GuideViewHolder holder2 = (GuideViewHolder) holder;
        Integer imageRes = (Integer) item;
        // A null item leaves the image as it was.
        if (imageRes != null) {
            holder2.binding.imageGuideItem.setImageResource(imageRes);
        }
    }
}
