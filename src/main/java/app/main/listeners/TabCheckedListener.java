/*
 * Maps bottom tab selections to screens of the host activity. The home tab delegates to
 * showHomeFragment. Each other tab creates its fragment on first selection and stores it in an
 * activity field, so later selections reuse that instance. It then switches to the fragment under
 * a fixed tag, sets the status bar style and logs a tab event through UmengHelper.
 */
package app.main.listeners;

import android.widget.RadioGroup;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.me.MeHomeFragment;
import com.lorranor.belvinor.main.ui.policy.PolicyHomeFragment;
import com.lorranor.belvinor.main.ui.share.ShareMainFragment;
import com.lorranor.ument.UmengHelper;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener
{

    public final HomeMainActivity activity;

    public TabCheckedListener(HomeMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // An id that matches none of the five tabs changes nothing and logs nothing.
        if (checkedId == R.id.rb_home)
        {
            activity.showHomeFragment();
            UmengHelper.onEvent(activity, "Check_Map");
        }
        else if (checkedId == R.id.rb_me)
        {
            // The fragment is created lazily and kept in the activity, so the one instance is
            // reused on later tab switches.
            if (activity.meFragment == null)
            {
                activity.meFragment = new MeHomeFragment();
            }
            activity.switchFragment(activity.meFragment, "Home_Main_MeHomeFragment");
            activity.updateStatusBar(false);
            UmengHelper.onEvent(activity, "Check_Person");
        }
        else if (checkedId == R.id.rb_explore)
        {
            if (activity.explorePointFragment == null)
            {
                activity.explorePointFragment = new ExplorePointMainFragment();
            }
            activity.switchFragment(activity.explorePointFragment, "Explore_Main_HomeFragment");
            activity.updateStatusBar(false);
            UmengHelper.onEvent(activity, "Check_Adventure");
        }
        else if(checkedId == R.id.rb_share)
        {
            if (activity.shareFragment == null)
            {
                activity.shareFragment = new ShareMainFragment();
            }
            activity.switchFragment(activity.shareFragment, "Home_Main_ShareMainFragment");
            // Only the share tab passes true, and the other tabs pass false.
            activity.updateStatusBar(true);
            UmengHelper.onEvent(activity, "Check_Share");
        }
        else if(checkedId == R.id.rb_rule)
        {
            if (activity.policyFragment == null)
            {
                activity.policyFragment = new PolicyHomeFragment();
            }
            activity.switchFragment(activity.policyFragment, "Home_Main_policyHomeFragment");
            activity.updateStatusBar(false);
            UmengHelper.onEvent(activity, "RestrictionPolicy_City_Bottom");
        }
    }
}
