/*
 * Opens ExploreDetailsActivity for a tapped explore point, passing the point's id as a long extra
 * named "id", and logs a list-details event.
 */
package app.explore.points;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.ument.UmengHelper;

public final class PointItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ExplorePointListPageFragment fragment;

    public PointItemClickListener(ExplorePointListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (fragment.isDoubleClick()) {
            return;
        }
        // A null item or a null id starts no activity, but the event below is still logged for any
        // click that passes the double-click check.
        if (baseQuickAdapter.getItem(position) != null) {
            Context context = fragment.requireContext();
            Long itemId = ((ExploreItemResult) baseQuickAdapter.getItem(position)).getId();
            if (itemId != null) {
                // Unboxing here stores the extra as a primitive long, so the receiving screen
                // reads it with getLongExtra.
                long id = itemId;
                Intent intent = new Intent(context, ExploreDetailsActivity.class);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        }
        UmengHelper.onEvent(fragment.requireContext(), "Adventure_ClickRoadListDetails");
    }
}
