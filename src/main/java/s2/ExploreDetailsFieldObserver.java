/*
 * Observer that writes one observed value into one view of the explore details binding. The view
 * it updates is chosen by the type given at construction.
 */
package s2;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.ActivityExploreDetailsBinding;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;

public final class ExploreDetailsFieldObserver implements Observer {
    public final ExploreDetailsActivity activity;

    // Selects which binding field this observer updates
    public final int type;


    public ExploreDetailsFieldObserver(ExploreDetailsActivity exploreDetailsActivity, int i) {
        this.type = i;
        this.activity = exploreDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ExploreDetailsActivity exploreDetailsActivity = this.activity;

        // Type 0 sets the like box's checked state, type 1 sets the like box's text to the like
        // count, and any other type sets the favorite box's checked state.
        switch (this.type) {
            case 0:
                // A null Boolean leaves the box unchecked.
                Boolean bool = (Boolean) obj;
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).checkedZan.setChecked(bool == null ? false : bool.booleanValue());

                return;
            case 1:
                // A null count shows "0"; a count of 12 shows "12".
                Integer num = (Integer) obj;
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).checkedZan.setText(num != null ? num.toString() : "0");

                return;
            default:
                Boolean bool2 = (Boolean) obj;
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).checkedFavorite.setChecked(bool2 == null ? false : bool2.booleanValue());

                return;
        }
    }
}
