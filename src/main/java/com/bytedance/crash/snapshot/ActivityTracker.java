/*
 * Keeps the latest activity lifecycle state that crash reports read: a name and time for each of
 * create, start, resume, pause and stop, index-paired lists of alive and finished activities, a
 * started count and a foreground flag. The constructor hands this instance to an
 * ActivityLifecycleTracker and registers it as lifecycle callbacks. buildEntry turns one name and
 * time pair into the JSON shape that InfoCollector emits.
 */
package com.bytedance.crash.snapshot;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.component.utils.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.ActivityLifecycleTracker;

public class ActivityTracker {

    public long lastCreateTime;
    public long lastStartTime;
    public long lastResumeTime;
    public long lastPauseTime;
    public long lastStopTime;
    public String lastCreateActivity;
    public String lastStartActivity;
    public String lastResumeActivity;
    public String lastPauseActivity;
    public String lastStopActivity;

    /**
     * Paired by index with aliveActivityTimes, and the finished lists are paired the same way, so
     * each name needs its time at the same position.
     */
    public final ArrayList aliveActivities = new ArrayList<>();
    public final ArrayList aliveActivityTimes = new ArrayList<>();

    public final ArrayList finishActivities = new ArrayList<>();
    public final ArrayList finishActivityTimes = new ArrayList<>();


    public int startedCount = 0;
    public boolean isForeground = false;
    public final Context context;
    public Application application;

    public ActivityTracker(Context context) {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(this);

        this.context = context;
        // Callbacks are registered only for an Application context; with any other context every
        // field keeps its default of 0, null or false.
        if (context instanceof Application) {
            this.application = (Application) context;
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    /**
     * A null name makes JSONObject.put leave out the name key, so the entry carries only its time.
     */
    public static JSONObject buildEntry(long time, String name) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("time", time);
        } catch (JSONException e) {
            Logger.e(e);
        }
        return object;
    }
}
