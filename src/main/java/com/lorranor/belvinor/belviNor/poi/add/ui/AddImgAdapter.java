/*
 * Adapts picked image paths to grid cells, adding a trailing add-image cell while fewer than
 * maxCount images exist; onBindViewHolder tells the two apart by position.
 */
package com.lorranor.belvinor.belviNor.poi.add.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;

import java.util.List;

public class AddImgAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    // 最多可添加的图片数
    public final int maxCount = 1;

    @Override
    public int getItemCount(@NonNull List list) {
        // 未达上限时多出一个“添加图片”的位置
        int size = list.isEmpty() ? 1 : list.size() + 1;
        // With maxCount 1: an empty list gives size 1, returned as is, so only the add cell shows;
        // one image gives size 2, above the cap, so only that image shows.
        if (size > maxCount) {
            return list.size();
        } else {
            return size;
        }
    }

    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_poi_add_report_img, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String item) {
        // Positions at or past the item count are the add cell, whose remove button is hidden.
        if (position < getItems().size()) {
            Glide.with(getContext()).load(item)
                    .into((ImageView) holder.getView(R.id.img));
            holder.setVisible(R.id.img_remove, true);
        } else {
            ((ImageView) holder.getView(R.id.img)).setImageResource(R.mipmap.add_image);
            holder.setGone(R.id.img_remove, true);
        }
    }
}
