/*
 * Adapter for the report photo grid: it shows each photo path as a cell plus one trailing add
 * cell, and drops the add cell once nine photos are present.
 */
package app.poi;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.belvinor.R;

import java.util.List;

public final class ReportImageAdapter extends BaseQuickAdapter {
    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public int getItemCount(List list) {
        // An empty list gives 1 (the add cell only). 8 photos give 9. 9 photos give 10, which
        // exceeds 9, so only the 9 photo cells remain.
        int size = list.size() != 0 ? list.size() + 1 : 1;
        return size > 9 ? list.size() : size;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        QuickViewHolder quickViewHolder = (QuickViewHolder) viewHolder;
        String str = (String) obj;
        // Positions past the real items are the add cell, so it gets the add icon and no remove
        // button. Photo cells load their path with Glide and show the remove button.
        if (i >= getItems().size()) {
            ((ImageView) quickViewHolder.getView(R.id.img)).setImageResource(R.mipmap.add_image);
            quickViewHolder.setGone(R.id.img_remove, true);
        } else {
            Glide.with(getContext()).load(str).into((ImageView) quickViewHolder.getView(R.id.img));
            quickViewHolder.setVisible(R.id.img_remove, true);
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_poi_add_report_img, viewGroup);
    }
}
