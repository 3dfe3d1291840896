/*
 * Receives long presses on point items and does nothing with them.
 */
package favorites;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class PointItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    @Override
    public final void a(int position) {
    }
}
