/*
 * Opens the details screen for a tapped favorite point and records an analytics event.
 */
package favorites;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.ument.UmengHelper;

public final class FavoritePointItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CheckPointCollectListFragment fragment;

    public FavoritePointItemClickListener(final CheckPointCollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // A repeat tap the fragment judges too fast returns before anything happens, including the
        // event.
        if (fragment.isDoubleClick()) {
            return;
        }
        if (adapter.getItem(position) != null && ((ExploreItemResult) adapter.getItem(position)).getId() != null) {
            Context context = fragment.requireContext();
            // The point's id is passed to the details screen under the "id" extra.
            long id = ((ExploreItemResult) adapter.getItem(position)).getId();
            Intent intent = new Intent(context, ExploreDetailsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
        // The event is recorded even when the position holds no item and no screen was opened.
        UmengHelper.trackEvent(fragment.requireContext(), "Check_FavoritePoint");
    }
}
