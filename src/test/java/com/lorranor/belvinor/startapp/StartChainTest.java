/*
 * Walks the app's start chain as a user would. On a first run, agreeing on the splash consent
 * dialog sets the consent flag and opens the guide; the guide's next button opens the plate
 * screen, whose next button opens home and clears the first-run flag. Disagreeing finishes the
 * splash, empties the activity stack and leaves the flag unset. With both flags already recorded,
 * the splash goes home after a wait, each bottom tab shows its fragment, the Me items carry text,
 * and destroying home unregisters its WeChat refresh receiver. Each screen is built from the
 * intent the previous one started.
 */
package com.lorranor.belvinor.startapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.me.MeHomeFragment;
import com.lorranor.belvinor.main.ui.policy.PolicyHomeFragment;
import com.lorranor.belvinor.main.ui.share.ShareMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start chain: consent, guide and plate on the first run, then the home screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * The first_pref store that holds the consent and first-run flags these tests read.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Rider.start(RuntimeEnvironment.getApplication());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE);
    }

    /**
     * Launches the splash with a launcher intent and idles the main looper, so its posted work,
     * such as showing the consent dialog, has run before the splash is returned.
     */
    private SplashActivity splash() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void firstRunAgreeLeadsThroughGuideAndPlateToHome() {
        SplashActivity splash = splash();
        // The dialog is looked up by the tag UserAgreementDialogFragment though its class is
        // PrivacyPolicyDialogFragment. A null result means it was never shown.
        PrivacyPolicyDialogFragment dialog = (PrivacyPolicyDialogFragment)
                splash.getSupportFragmentManager().findFragmentByTag("UserAgreementDialogFragment");
        assertNotNull("consent dialog shown", dialog);
        dialog.binding.btnAgreementAgree.performClick();
        // Idling lets the agree handler's posted steps finish before the flag and the next screen
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("AGREE_PRIVACY_POLICY_2023", false));
        // The returned intent builds the guide, so the guide gets whatever the splash put in it.
        Intent guide = Rider.started(splash, FunctionIntroductionActivity.class);

        FunctionIntroductionActivity intro = Robolectric.buildActivity(FunctionIntroductionActivity.class, guide).setup().get();
        intro.findViewById(R.id.btn_guide_next).performClick();
        Intent plate = Rider.started(intro, InitializeNumberPlateActivity.class);

        InitializeNumberPlateActivity plateActivity = Robolectric.buildActivity(InitializeNumberPlateActivity.class, plate).setup().get();
        plateActivity.findViewById(R.id.btn_next).performClick();
        Rider.started(plateActivity, HomeMainActivity.class);
        // isFirstIn defaults to true here, so this passes only once the plate step has written
        // false.
        assertTrue("first run is over", !prefs.getBoolean("isFirstIn", true));
    }

    @Test
    public void disagreeEndsTheApp() {
        SplashActivity splash = splash();
        PrivacyPolicyDialogFragment dialog = (PrivacyPolicyDialogFragment)
                splash.getSupportFragmentManager().findFragmentByTag("UserAgreementDialogFragment");
        dialog.binding.btnAgreementDisagree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Disagree must also leave MyApplication.activityStack empty, not only finish the splash.
        assertTrue(MyApplication.activityStack.isEmpty());
        assertTrue(!prefs.getBoolean("AGREE_PRIVACY_POLICY_2023", false));
    }

    @Test
    public void agreedBeforeGoesHomeAfterTheWaitAndTabsSwitch() {
        // With consent and first run already recorded, no consent dialog is expected and the
        // splash should move on by itself.
        Rider.agreedAndPastFirstRun(RuntimeEnvironment.getApplication());
        SplashActivity splash = splash();
        // idleFor advances the main looper clock by three seconds, so a delayed jump home posted
        // by the splash gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = Rider.started(splash, HomeMainActivity.class);

        // The controller is kept so home can be destroyed at the end of the case.
        ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class, home).setup();
        HomeMainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(activity, R.id.rb_explore, ExplorePointMainFragment.class);
        assertTab(activity, R.id.rb_share, ShareMainFragment.class);
        assertTab(activity, R.id.rb_rule, PolicyHomeFragment.class);
        assertTab(activity, R.id.rb_me, MeHomeFragment.class);
        // Each Me item must be a TextView with non-empty text; an id missing from the layout fails
        // here too.
        for (int item : new int[]{R.id.txt_item_setting, R.id.txt_item_policy, R.id.txt_item_order, R.id.txt_item_member_center,
                R.id.txt_item_customer_service, R.id.txt_item_feedback, R.id.txt_item_about, R.id.txt_item_friend_rideTrack}) {
            assertTrue(((TextView) activity.findViewById(item)).getText().length() > 0);
        }

        // leaving home lets go of its WeChat refresh receiver
        controller.destroy();
        // After destroy, no receiver still registered with the application may listen for the
        // WeChat refresh action.
        for (var receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(receiver.getIntentFilter().hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    /**
     * Clicks a tab and idles so its fragment transaction commits. It passes if any fragment in the
     * manager is of the expected class and visible, so hidden fragments of other tabs do not
     * count.
     */
    private static void assertTab(HomeMainActivity activity, int tab, Class<? extends Fragment> expected) {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            shown |= expected.isInstance(f) && f.isVisible();
        }
        assertTrue(expected.getSimpleName() + " shown", shown);
    }
}
