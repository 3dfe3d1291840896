/*
 * Restyles the About Us toolbar as its AppBarLayout scrolls, switching between a fully collapsed
 * look and every other position. Each offset change sets status bar mode, navigation icon tint and
 * title visibility on the activity's binding, and both branches set all three so nothing from the
 * other lingers.
 */
package ui2;

import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.lorranor.belvinor.me.AboutUsActivity;

public final class AboutUsOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AboutUsActivity activity;

    public AboutUsOffsetListener(AboutUsActivity aboutUm) {
        this.activity = aboutUm;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when fully expanded down to minus the total scroll range when
        // fully collapsed, so the sum is 0 only at full collapse; with a range of 300, an offset
        // of -300 gives 0 while -299 gives 1.
        int offset = verticalOffset + appBarLayout.getTotalScrollRange();

        // Fully collapsed: setStatusBarDark(false), a black back icon and the toolbar title shown.
        if (offset == 0) {
            int defaultStatus = AboutUsActivity.DEFAULT_STATUS;
            activity.setStatusBarDark(false);
            // The toolbar may have no navigation icon, and setTint needs a drawable.
            if (activity.binding.toolbar
                    .getNavigationIcon() != null) {
                DrawableCompat.setTint(
                        activity.binding.toolbar
                                .getNavigationIcon(), Color.BLACK);
            }
            activity.binding.txtToolbarTitle.setVisibility(View
                    .VISIBLE);
        } else {
            // Any partial or full expansion gets the opposite styling: white icon and hidden
            // title.
            int defaultStatus = AboutUsActivity.DEFAULT_STATUS;
            activity.setStatusBarDark(true);
            if (activity.binding.toolbar
                    .getNavigationIcon() != null) {
                DrawableCompat.setTint(
                        activity.binding.toolbar
                                .getNavigationIcon(), Color.WHITE);
            }
            activity.binding.txtToolbarTitle.setVisibility(View
                    .GONE);
        }
    }
}
