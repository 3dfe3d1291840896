/*
 * Receives long presses on point items and does nothing with them.
 */
package favorites;

import android.view.View;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class PointItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    @Override
    public final boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
        return true;
    }
}
