/*
 * Binds a list of image paths to a grid of cells that each show either a rounded picture with a
 * remove icon or a trailing add cell. getItemCount appends the add cell after the images while the
 * total stays within maxCount. onBindViewHolder tells the two kinds apart by comparing the
 * position with the image count. With maxCount left at its default of zero, the add cell never
 * appears, even for an empty list.
 */
package com.lorranor.belvinor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemImageSelectionAddBinding;
import com.lorranor.belvinor.glide.GlideRequests;

import java.util.List;

import app.imageselection.viewholder.ImageSelectionAddViewHolder;

public class ImageSelectionAdapter extends BaseQuickAdapter<String, ImageSelectionAddViewHolder> {
    /**
     * Upper limit on cells including the add cell; the caller assigns it.
     */
    public int maxCount;

    // One extra slot for the "add" cell, unless the limit is already reached
    @Override
    public final int getItemCount(List<? extends String> items) {
        // An empty list gives 1, the add cell alone. With maxCount 3, two images give 3, which is
        // not above the limit, so the add cell shows; three images give 4, so only the 3 images
        // are counted.
        int count = items.size() != 0 ? 1 + items.size() : 1;
        return count > maxCount ? items.size() : count;
    }

    @Override
    public final void onBindViewHolder(@NonNull ImageSelectionAddViewHolder holder, int position, String data) {
        ItemImageSelectionAddBinding viewBinding = ((ImageSelectionAddViewHolder) holder).binding;
        String item = (String) data;
        // Positions below the image count are pictures; the one extra position is the add cell.
        if (position < getItems().size()) {
            ((GlideRequests) Glide.with(getContext()))
                    .load(item)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .into(viewBinding.imageContent);
            // Visibility is set in both branches because a holder may be reused for the other kind
            // of cell.
            viewBinding.imageRemove.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageContent.setImageResource(R.drawable.ic_add_grey);
            viewBinding.imageRemove.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final ImageSelectionAddViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemImageSelectionAddBinding binding = ItemImageSelectionAddBinding.inflate(LayoutInflater.from(context), parent, false);
        ImageSelectionAddViewHolder holder = new ImageSelectionAddViewHolder(binding.root);
        // The binding is stored on the holder so onBindViewHolder reaches its views directly.
        holder.binding = binding;
        return holder;
    }
}
