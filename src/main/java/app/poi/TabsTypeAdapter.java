/*
 * Lists POI category tabs, one row per PoiTabResult, showing its name in the text view of the
 * camera tab type item layout. Rows are created from that layout whatever the view type.
 */
package app.poi;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.belvinor.R;

/**
 * POI分类标签列表适配器
 */
public final class TabsTypeAdapter extends BaseQuickAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        PoiTabResult poiTabResult = (PoiTabResult) item;
        // A null item is skipped, so binding does not fail on it.
        if (poiTabResult == null) return;
        holder.setText(R.id.txt_tabs_type, poiTabResult.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_camera_tabs_type, viewGroup);
    }

}
