/*
 * Removes an image when a child view inside a camera photo item is clicked: i is that item's
 * position, and removeAt drops it from the fragment's imageAdapter.
 */
package app.poi.picker;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportCameraFragment;

public final class ReportCameraChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ReportCameraFragment fragment;

    public ReportCameraChildClickListener(ReportCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        fragment.imageAdapter.removeAt(i);
    }
}
