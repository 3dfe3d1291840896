/*
 * Handles tab changes in the favorites activity. Selecting or unselecting a tab asks the activity
 * to restyle it, and reselecting a tab does nothing. Selecting the tab at position 0, 1 or 2 also
 * records a differently named analytics event through UmengHelper.
 */
package app.favorites;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.favorites.CollectMainActivity;
import com.lorranor.ument.UmengHelper;

public final class CollectTabListener implements TabLayout.OnTabSelectedListener {
   public final CollectMainActivity activity;
   
   public CollectTabListener(CollectMainActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
   
   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      int position = CollectMainActivity.DEFAULT_TAB_POSITION;
      
      // The restyle runs before the switch, so it applies to every position.
      this.activity.updateTabStyle(tab, true);
      
      // Positions beyond 2 are restyled but record no event.
      switch (tab.getPosition()) {
         case 0:
            UmengHelper.trackEvent(this.activity, "Check_FavoriteRoutesTab");
            return;
         case 1:
            UmengHelper.trackEvent(this.activity, "Check_FavoriteLocationTab");
            return;
         case 2:
            UmengHelper.trackEvent(this.activity, "Check_FavoritePointTab");
      }
   }
   
   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      int position = CollectMainActivity.DEFAULT_TAB_POSITION;
      
      this.activity.updateTabStyle(tab, false);
   }
}
