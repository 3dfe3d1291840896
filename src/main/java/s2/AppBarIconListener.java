/*
 * Switches the explore details toolbar's navigation arrow between a white and a black icon as the
 * reported app bar state changes.
 */
package s2;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityExploreDetailsBinding;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;
import com.lorranor.belvinor.widget.AppBarStateChangeListener;

public final class AppBarIconListener extends AppBarStateChangeListener {
    public final ExploreDetailsActivity activity;

    public AppBarIconListener(ExploreDetailsActivity exploreDetailsActivity) {

        this.activity = exploreDetailsActivity;

        // The tracked app bar state starts at IDLE.
        super.currentState = AppBarStateChangeListener.State.IDLE;
    }

    @Override
    public final void onStateChanged(AppBarStateChangeListener.State state) {

        int ordinal = state.ordinal();

        // Ordinal 0 selects the white arrow and ordinal 1 the black arrow. Any other state returns
        // and leaves the current icon unchanged.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }

            ((ActivityExploreDetailsBinding) activity.binding).toolbar.setNavigationIcon(R.drawable.res_ic_arrow_black_left);

            return;
        }
        ((ActivityExploreDetailsBinding) this.activity.binding).toolbar.setNavigationIcon(R.drawable.res_ic_arrow_white_left);
    }
}
