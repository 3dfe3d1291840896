/*
 * Removes an image when a child view inside a business photo item is clicked: i is that item's
 * position, and removeAt drops it from the fragment's imageAdapter.
 */
package app.poi.picker;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportBusinessFragment;

public final class ReportBusinessChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ReportBusinessFragment fragment;

    public ReportBusinessChildClickListener(ReportBusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        fragment.imageAdapter.removeAt(i);
    }
}
