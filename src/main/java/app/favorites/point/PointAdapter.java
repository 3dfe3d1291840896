/*
 * Binds favorite-point results to list rows. onCreateViewHolder inflates the row layout with view
 * binding and stores that binding on a PointViewHolder. onBindViewHolder casts the holder and the
 * item back and writes the point's name into the row.
 */
package app.favorites.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.databinding.ItemCollectPointBinding;

/**
 * 收藏点
 */
public final class PointAdapter extends BaseQuickAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        // The cast relies on every holder coming from onCreateViewHolder below. A null item leaves
        // the recycled row showing whatever text it last held.
        PointViewHolder viewHolder = (PointViewHolder) holder;
        CollectPointItemResult item = (CollectPointItemResult) data;
        if (item != null) {
            viewHolder.binding.pointName.setText(item.getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemCollectPointBinding inflatedBinding = ItemCollectPointBinding.inflate(LayoutInflater.from(context), parent, false);
        PointViewHolder result = new PointViewHolder(inflatedBinding.getRoot());
        result.binding = inflatedBinding;
        return result;
    }
}
