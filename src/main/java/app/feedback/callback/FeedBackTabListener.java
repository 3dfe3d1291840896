/*
 * Forwards TabLayout selection changes to FeedBackMainActivity.updateTabStyle, passing true for
 * the newly selected tab and false for the tab losing selection; reselecting the current tab
 * changes nothing.
 */
package app.feedback.callback;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.belviNor.feedback.FeedBackMainActivity;

public final class FeedBackTabListener implements TabLayout.OnTabSelectedListener {
    public final FeedBackMainActivity activity;

    public FeedBackTabListener(FeedBackMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
