/*
 * Checks the first screen of a fresh launch: the single MAIN/LAUNCHER activity in this package
 * must be SplashActivity, and after the looper idles a PrivacyPolicyDialogFragment must be
 * showing. The print helper walks a view tree depth-first, indenting each level by two more
 * spaces.
 */
package com.lorranor.belvinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorranor.belvinor.startapp.PrivacyPolicyDialogFragment;
import com.lorranor.belvinor.startapp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start command (README): starts the server stand-in, resolves the LAUNCHER activity from
 * the manifest as a home screen would, drives it to resumed, lets the main looper run, and prints
 * the activity now showing and its visible views. Run alone with
 *   mvn -q -B test -Dtest=LaunchAppTest
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startLauncherActivity() throws Exception {
        Rider.start(RuntimeEnvironment.getApplication());
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The query is limited to the app's own package and must find exactly one activity;
        // finding none or several fails here.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        main.setClassName(context, name);
        // setup drives the activity through create, start, resume and visible, and the class is
        // loaded from the resolved name so the test follows the manifest.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), main)
                .setup().get();
        // Idling runs the messages the activity has posted, such as pending fragment transactions,
        // before its fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        assertEquals(SplashActivity.class, activity.getClass());
        boolean consentShown = false;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            // Only dialog fragments whose dialog exists are printed and counted.
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                System.out.println("Dialog: " + f.getClass().getName());
                print(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), "  ");
                // OR-assignment keeps the flag true once a privacy dialog has been seen, whatever
                // the order of the fragments.
                consentShown |= f instanceof PrivacyPolicyDialogFragment;
            }
        }
        // a fresh run under Robolectric is a first run: nothing is agreed yet
        assertTrue(consentShown);
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws a RuntimeException for ids without a resource entry,
            // such as generated ids, and the numeric id is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
