/*
 * Feeds every activity lifecycle callback into one shared tracker object, storing the activity's
 * class name and the current time in a per-callback pair of fields. Created activities are kept in
 * the parallel lists c and d, and destroyed ones are appended to e and f. The counter q and flag r
 * follow resumes against pauses.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final com.bytedance.e.c.ul.e.c tracker;

    @Override
    public final void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
        String str = paramActivity.getClass().getName();
        com.bytedance.e.c.ul.e.c localTracker = this.tracker;
        localTracker.g = str;
        localTracker.h = System.currentTimeMillis();
        localTracker = this.tracker;
        // c and d are appended together, so a created activity's name and its time share the same
        // index.
        localTracker.c.add(localTracker.g);
        localTracker = this.tracker;
        localTracker.d.add(Long.valueOf(localTracker.h));
    }

    @Override
    public final void onActivityDestroyed(Activity paramActivity) {
        String str = paramActivity.getClass().getName();
        com.bytedance.e.c.ul.e.c localTracker = this.tracker;
        ArrayList localArrayList = localTracker.c;
        // indexOf finds the first entry with this class name, so with two live instances of one
        // class the older record goes. Both lists lose the same index to stay paired. The destroy
        // is still logged to e and f when no match exists.
        int i = localArrayList.indexOf(str);
        if ((i >= 0) && (i < localArrayList.size())) {
            localArrayList.remove(i);
            localTracker.d.remove(i);
        }
        localTracker.e.add(str);
        localTracker.f.add(Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onActivityPaused(Activity paramActivity) {
        String str = paramActivity.getClass().getName();
        com.bytedance.e.c.ul.e.c localTracker = this.tracker;
        localTracker.m = str;
        localTracker.n = System.currentTimeMillis();
        localTracker = this.tracker;
        // For example, two resumes give q = 2. The first pause leaves q = 1 and r still true; the
        // second brings q to 0 and clears r.
        int i = localTracker.q - 1;
        localTracker.q = i;
        if (i <= 0) {
            localTracker.r = false;
        }
    }

    @Override
    public final void onActivityResumed(Activity paramActivity) {
        String str = paramActivity.getClass().getName();
        com.bytedance.e.c.ul.e.c localTracker = this.tracker;
        localTracker.k = str;
        localTracker.l = System.currentTimeMillis();
        localTracker = this.tracker;
        localTracker.r = true;
        localTracker.q += 1;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
    }

    @Override
    public final void onActivityStarted(Activity paramActivity) {
        String str = paramActivity.getClass().getName();
        com.bytedance.e.c.ul.e.c localTracker = this.tracker;
        localTracker.i = str;
        localTracker.j = System.currentTimeMillis();
    }

    @Override
    public final void onActivityStopped(Activity paramActivity) {
        String str = paramActivity.getClass().getName();
        com.bytedance.e.c.ul.e.c localTracker = this.tracker;
        localTracker.o = str;
        localTracker.p = System.currentTimeMillis();
    }

    public ActivityLifecycleTracker(com.bytedance.e.c.ul.e.c paramTracker) {
        this.tracker = paramTracker;
    }
}
