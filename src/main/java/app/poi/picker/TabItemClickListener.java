/*
 * Handles a click on a tab type in any group's nested list. It records the clicked item as the
 * group adapter's selectedTab, then visits every nested TabItemAdapter that group adapter has
 * recorded. In each one it clears the old mark and sets the new one where the clicked id appears.
 * Only the rows whose mark changed are notified, so they rebind their outline.
 */
package app.poi.picker;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;

import java.util.Iterator;

public final class TabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TabGroupAdapter tabAdapter;

    public TabItemClickListener(TabGroupAdapter tabGroupAdapter) {
        this.tabAdapter = tabGroupAdapter;
    }

    // Moves the selection mark in every group adapter to the clicked tab type.
    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A null item at the clicked position ends handling, leaving every selection as it was.
        if (baseQuickAdapter.getItem(i) == null) {
            return;
        }
        CameraTabTypeItemResult cameraTabTypeItemResult = (CameraTabTypeItemResult) baseQuickAdapter.getItem(i);
        this.tabAdapter.selectedTab = cameraTabTypeItemResult;
        Iterator it = this.tabAdapter.itemAdapters.iterator();
        while (it.hasNext()) {
            TabItemAdapter tabItemAdapter = (TabItemAdapter) it.next();
            CameraTabTypeItemResult cameraTabTypeItemResult2 = this.tabAdapter.selectedTab;
            // selectedTab was just set to a non-null item, so this branch is not taken during this
            // loop.
            if (cameraTabTypeItemResult2 == null) {
                continue;
            } else {
                CameraTabTypeItemResult cameraTabTypeItemResult3 = tabItemAdapter.selectedItem;
                // Adapters already marking the clicked id are skipped, so clicking the same tab
                // again causes no redraw.
                if (cameraTabTypeItemResult3 == null || cameraTabTypeItemResult3.getId() != cameraTabTypeItemResult2.getId()) {
                    CameraTabTypeItemResult cameraTabTypeItemResult4 = null;
                    // i2 is the row that gains the mark and i3 the row that loses it, with -1
                    // meaning none. For example, an old selection at row 1 and the clicked id at
                    // row 3 give i2=3 and i3=1, so two rows refresh.
                    int i2 = -1;
                    int i3 = -1;
                    for (int i4 = 0; i4 < tabItemAdapter.getItemCount(); i4++) {
                        CameraTabTypeItemResult cameraTabTypeItemResult5 = (CameraTabTypeItemResult) tabItemAdapter.getItem(i4);
                        if (cameraTabTypeItemResult5 != null) {
                            CameraTabTypeItemResult cameraTabTypeItemResult6 = tabItemAdapter.selectedItem;
                            // Once selectedItem is cleared, later rows can no longer match, so i3
                            // records only the first row holding the old id.
                            if (cameraTabTypeItemResult6 != null && cameraTabTypeItemResult6.getId() == cameraTabTypeItemResult5.getId()) {
                                tabItemAdapter.selectedItem = null;
                                i3 = i4;
                            }
                            if (cameraTabTypeItemResult5.getId() == cameraTabTypeItemResult2.getId()) {
                                cameraTabTypeItemResult4 = cameraTabTypeItemResult2;
                                i2 = i4;
                            }
                        }
                    }
                    // A group without the clicked id ends with no selection, because its old mark
                    // was cleared above; that group refreshes only its i3 row.
                    if (i2 >= 0) {
                        tabItemAdapter.selectedItem = cameraTabTypeItemResult4;
                        tabItemAdapter.notifyItemChanged(i2);
                    }
                    // The old row must be rebound too, or it would keep its red outline after
                    // selectedItem moved.
                    if (i3 >= 0) {
                        tabItemAdapter.notifyItemChanged(i3);
                    }
                }
            }
        }
    }
}
