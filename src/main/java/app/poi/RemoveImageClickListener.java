/*
 * Removes the tapped photo from the report screen's image adapter. The remove button is hidden on
 * the add cell, so clicks come only from photo cells, and the add cell reappears once the count
 * drops below nine.
 */
package app.poi;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportActivity;

/**
 * 删除照片
 */
public final class RemoveImageClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final AddPoiReportActivity activity;

    public RemoveImageClickListener(AddPoiReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.activity.imageAdapter.removeAt(position);
    }

}
