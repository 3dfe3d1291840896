/*
 * Builds the common body of a crash report by writing device, process and app state into a
 * ReportData. A subclass is built with an exception type, the shared ActivityTracker and the
 * battery holder, and it reads the app info provider from AppRuntime at construction, so
 * AppRuntime.config must be set before any collector exists. fillReport then runs a fixed sequence
 * of sections: activity history and running tasks, start time, foreground state, pid and battery,
 * plugin and patch info, storage sizes, a logcat dump, session, filters, a fresh uuid and custom
 * data from callbacks for the type. Most sections catch their own failures and write a default, so
 * one failing probe leaves the others intact.
 */
package com.bytedance.crash.snapshot;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.crash.core.AppInfoProvider;
import com.bytedance.crash.core.AppRuntime;
import com.bytedance.crash.core.CallbackRegistry;
import com.bytedance.crash.core.CustomDataCallback;
import com.bytedance.crash.core.ExceptionType;
import com.bytedance.crash.core.model.ReportData;
import com.bytedance.crash.core.util.FileUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.api.plugin.MoatUtility;

import image.RoundedRectDrawer;

import app.log.LogcatDumper;
import app.log.ProcessKillerThread;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class InfoCollector {

    public final Context context;

    public final RoundedRectDrawer batteryTracker;
    public final ActivityTracker tracker;
    public final ExceptionType type;
    public final AppInfoProvider appInfo;

    public InfoCollector(ExceptionType type, Context context, ActivityTracker activityTracker, RoundedRectDrawer batteryTracker) {
        this.type = type;
        this.context = context;
        this.tracker = activityTracker;
        this.batteryTracker = batteryTracker;
        // Read only once, here, so a later change to AppRuntime.config.appInfoProvider does not
        // reach an existing collector.
        appInfo = AppRuntime.config.appInfoProvider;
    }

    /**
     * Fills data in place and returns the same object. It may block for about three seconds while
     * logcat runs.
     */
    public ReportData fillReport(ReportData data) {
        ActivityTracker activityTracker = this.tracker;
        //获取Activity相关信息
        if (activityTracker != null) {
            JSONObject activityTrace = new JSONObject();
            try {
                String lastCreateActivity = activityTracker.lastCreateActivity;
                // If an activity was never seen in a phase its name is null, so the entry holds
                // only its time, which defaults to 0.
                activityTrace.put("last_create_activity", ActivityTracker.buildEntry(activityTracker.lastCreateTime, lastCreateActivity));

                String lastStartActivity = activityTracker.lastStartActivity;
                activityTrace.put("last_start_activity", ActivityTracker.buildEntry(activityTracker.lastStartTime, lastStartActivity));

                String lastResumeActivity = activityTracker.lastResumeActivity;
                activityTrace.put("last_resume_activity", ActivityTracker.buildEntry(activityTracker.lastResumeTime, lastResumeActivity));

                String lastPauseActivity = activityTracker.lastPauseActivity;
                activityTrace.put("last_pause_activity", ActivityTracker.buildEntry(activityTracker.lastPauseTime, lastPauseActivity));

                String lastStopActivity = activityTracker.lastStopActivity;
                activityTrace.put("last_stop_activity", ActivityTracker.buildEntry(activityTracker.lastStopTime, lastStopActivity));

                JSONArray aliveActivities = new JSONArray();
                // Names and times are read by the same index. If the times list is shorter, the
                // lookup throws, the empty catch ends the loop and only the pairs already read are
                // kept: 3 names and 2 times give 2 entries.
                ArrayList aliveActivityList = activityTracker.aliveActivities;
                if (aliveActivityList != null && !aliveActivityList.isEmpty()) {
                    int i;
                    try {
                        i = 0;
                        while (i < aliveActivityList.size()) {
                            String aliveActivity = (String) aliveActivityList.get(i);
                            long aliveTime = (Long) activityTracker.aliveActivityTimes.get(i);
                            aliveActivities.put(ActivityTracker.buildEntry(aliveTime, aliveActivity));
                            i++;
                        }
                    }catch (Throwable e){

                    }
                }
                activityTrace.put("alive_activities", aliveActivities);

                JSONArray finishActivities = new JSONArray();
                ArrayList finishActivityList = activityTracker.finishActivities;
                if (finishActivityList != null && !finishActivityList.isEmpty()) {
                    int i;
                    try {
                        i = 0;
                        while (i < finishActivityList.size()) {
                            String finishActivity = (String) finishActivityList.get(i);
                            long finishTime = (Long) activityTracker.finishActivityTimes.get(i);
                            finishActivities.put(ActivityTracker.buildEntry(finishTime, finishActivity));
                            i++;
                        }
                    } catch (Throwable e) {

                    }
                }
                activityTrace.put("finish_activities", finishActivities);
            }catch (JSONException e){

            }
            data.put("activity_trace", activityTrace);

            JSONArray tasks = new JSONArray();

            try {
                ActivityManager am = (ActivityManager) activityTracker.context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    // At most 5 tasks are requested, and any task without a baseActivity is
                    // skipped.
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(5);
                    if (runningTaskInfos != null) {
                        for (ActivityManager.RunningTaskInfo info : runningTaskInfos) {
                            if (info != null && info.baseActivity != null) {
                                // Only JSONException is caught for each task. Any other exception,
                                // such as one from a null topActivity, reaches the outer catch and
                                // ends the scan, keeping the tasks already added.
                                try {
                                    JSONObject task = new JSONObject();
                                    task.put("id", info.id);
                                    task.put("package_name", info.baseActivity.getPackageName());
                                    task.put("description", info.description);
                                    task.put("number_of_activities", info.numActivities);
                                    task.put("number_of_running_activities", info.numRunning);
                                    task.put("topActivity", info.topActivity.toString());
                                    task.put("baseActivity", info.baseActivity.toString());
                                    tasks.put(task);
                                } catch (JSONException exception) {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // do nothing
            }

            data.put("running_tasks", tasks);
        }
        long startTime = AppRuntime.startTime;
        // Some sections below write directly into this JSON object instead of going through
        // data.put.
        JSONObject dataObj = data.json;
        try {
            data.put("start_time", startTime);
            // The readable time separates its fields with underscores and uses the device's
            // default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            data.put("app_start_time_readable", format.format(new Date(startTime)));
        }catch (Exception e){
            Logger.e(e);
        }

        // Starts as background and is cleared only by a positive signal: the tracker's foreground
        // flag, or, when that is absent or false, a top running task that belongs to this package.
        // If the fallback fails the value stays true. For example, with a null tracker and a top
        // task whose package equals getPackageName, the result is false.
        boolean isBackground = true;
            if (activityTracker == null || !activityTracker.isForeground) {
                Context context = this.context;
                if (context != null) {
                    String packageName = context.getPackageName();

                    try {
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        if (am != null) {
                            List<ActivityManager.RunningTaskInfo> infos = am.getRunningTasks(1);
                            if (infos != null && !infos.isEmpty()) {
                                ComponentName topActivity = infos.get(0).topActivity;
                                if (topActivity != null && packageName.equals(topActivity.getPackageName())) {
                                    isBackground = false;
                                }
                            }
                        }
                    }catch (Throwable e){

                    }
                }
            } else {
                isBackground = false;
            }
        data.put("is_background", isBackground);

        int currentPid = android.os.Process.myPid();
        data.put("pid",currentPid);
        // Unlike tracker, batteryTracker is never null-checked, so a collector needs a non-null
        // one. Its radius field is what gets reported as the battery value.
        data.put("battery",batteryTracker.radius);

        AppInfoProvider appInfoProvider = appInfo;
        Map weexVersionMap = appInfoProvider.getPluginInfo();
        JSONArray jsonArray = new JSONArray();

        // A null plugin map still yields an empty plugin_info array. Otherwise each key becomes
        // package_name and its mapped value becomes version_code.
        try {
            if (weexVersionMap == null) {
                dataObj.put("plugin_info", jsonArray);
            } else {
                Set<String> weexPkgSet = weexVersionMap.keySet();
                for (String weexPkg : weexPkgSet) {
                    JSONObject weexPkgVersionObj = new JSONObject();
                    weexPkgVersionObj.put("package_name", weexPkg);
                    weexPkgVersionObj.put("version_code", weexVersionMap.get(weexPkg));
                    jsonArray.put(weexPkgVersionObj);
                }
                dataObj.put("plugin_info", jsonArray);
            }
        } catch (Exception exception) {
            // do nothing
        }


        Context context = AppRuntime.appContext;
        try {
            dataObj.put("miniapp_id", 0);
            dataObj.put("miniapp_version", null);
        } catch (JSONException e) {
            Logger.e(e);
        }


        List<String> patchIds = appInfoProvider.getPatchInfo();
        JSONArray patchIdArr = new JSONArray();
        // A null list and an empty list both produce an empty patch_info array, so the key is
        // always present.
        if (patchIds != null && !patchIds.isEmpty()) {

            for (String patch : patchIds) {
                patchIdArr.put(patch);
            }
            data.put("patch_info", patchIdArr);
        }else
            data.put("patch_info", patchIdArr);


        JSONObject storage = new JSONObject();
        // Each storage probe has its own catch and defaults to 0, so one failure does not zero the
        // other figures.
        try {
            long innerAppUsed = 0L;
            try {
                // Measures the parent of the directory that MoatUtility.getFilesDir returns, not
                // that directory itself.
                innerAppUsed = FileUtils.getDirectorySize(MoatUtility.getFilesDir(this.context).getParentFile());
            } catch (Exception exception) {
                // do nothing
            }
            storage.put("inner_app_used", innerAppUsed);

            long innerUserFree = 0L;
            try {
                // Internal free and total bytes come from a StatFs query on the path of
                // Environment.getRootDirectory.
                File rootFile = Environment.getRootDirectory();
                try {
                    StatFs statFs = new StatFs(rootFile.getPath());
                    innerUserFree = statFs.getFreeBytes();
                } catch (Throwable throwable) {
                    // do nothing
                }
            } catch (Exception exception) {
                // do nothing
            }
            storage.put("inner_free", innerUserFree);

            long innerUserTotal = 0L;
            try {
                File rootFile = Environment.getRootDirectory();
                try {
                    StatFs statFs = new StatFs(rootFile.getPath());
                    innerUserTotal = statFs.getTotalBytes();
                } catch (Throwable throwable) {
                    // do nothing
                }
            } catch (Exception exception) {
                // do nothing
            }
            storage.put("inner_total", innerUserTotal);

            // External figures are read only when the state is MEDIA_MOUNTED; any other state
            // reports 0.
            long sdcardAppUsed = 0L;
            try {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    File file1 = MoatUtility.getExternalFilesDir(this.context, null);
                    if (file1 != null)
                        sdcardAppUsed = FileUtils.getDirectorySize(file1.getParentFile());
                }
            } catch (Exception exception) {
                // do nothing
            }
            storage.put("sdcard_app_used", sdcardAppUsed);

            long sdcardFree = 0L;
            try {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    sdcardFree = Environment.getExternalStorageDirectory().getFreeSpace();
                }
            } catch (Exception exception) {
                // do nothing
            }
            storage.put("sdcard_free", sdcardFree);

            long sdcardTotal = 0L;
            try {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    sdcardTotal = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception exception) {
                // do nothing
            }
            storage.put("sdcard_total", sdcardTotal);
        } catch (Exception exception) {
            //do nothing
        }
        data.put("storage", storage);

        Context context1 = AppRuntime.appContext;
        CopyOnWriteArrayList result = new CopyOnWriteArrayList();

        int count = 512;
        // index into the logcat priority filters below; 1 selects debug
        int level = 1;
        // Builds logcat -t 512 with the filter that level picks, which prints at most the latest
        // 512 lines at or above that priority and then exits.
        String[] cmd = new String[4];
        cmd[0] = "logcat";
        cmd[1] = "-t"; // count
        cmd[2] = String.valueOf(count);
        cmd[3] = new String[]{"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"}[level];


        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            // stdout and stderr each go to their own LogcatDumper thread together with the shared
            // result list. The copy-on-write list lets both threads add lines while the list is
            // read later.
            new LogcatDumper(process.getInputStream(), result).start();
            new LogcatDumper(process.getErrorStream(), result).start();

            // Two limits apply: ProcessKillerThread gets the process with a 3000 ms delay, and
            // waitFor returns after at most 3000 ms whether or not logcat has exited.
            int timeout = 3000;
            ProcessKillerThread timer = new ProcessKillerThread("LogcatDump$TimerThread");
            timer.process = process;
            timer.delayMillis = (long) timeout;
            timer.start();
            process.waitFor(3000L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            Logger.e(e);
        } finally {
            // destroy runs after normal exit, a timeout or a failed exec, so the child is always
            // told to stop before the report continues.
            if (process != null) {
                process.destroy();
            }
        }


        JSONArray logcat = new JSONArray();
        CopyOnWriteArrayList copyOnWriteArrayList = result;
        // The iterator reads a snapshot, so lines the reader threads add after this point are not
        // included.
        Iterator i = copyOnWriteArrayList.iterator();
        while (i.hasNext()) {
            String line = (String) i.next();
            logcat.put(line);
        }
        data.put("logcat", logcat);
        String sessionId = appInfoProvider.getSessionId();
        // session_id is left out when the provider returns null or an empty string.
        if (!TextUtils.isEmpty(sessionId)) {
            data.put("session_id", sessionId);
        }
        Context context2 = AppRuntime.appContext;
        String business = "default";
        data.put("business", business);
        // Filters and callbacks both come from the shared AppRuntime.callbackRegistry. callbacks
        // is read below with no null check, so it must be set.
        CallbackRegistry eventProvider = AppRuntime.callbackRegistry;
        Map eventParams = eventProvider.filters;
        if (eventParams != null) {
            //转移到filter中
            JSONObject filterObj = new JSONObject();
            // Each filter is copied separately, so a key that JSON rejects is logged and skipped
            // while the rest are kept.
            for (String key : (Set<String>) eventParams.keySet()) {
                try {
                    filterObj.put(key, eventParams.get(key));
                } catch (JSONException e) {
                    Logger.e(e);
                }
            }
            data.put("filters", filterObj);
        }
        // Every call to fillReport gets a new random crash_uuid.
        String uuid = UUID.randomUUID().toString();
        data.put("crash_uuid", uuid);
        Map eventMap = eventProvider.callbacks;
        ExceptionType type = this.type;
        // Only callbacks registered under this collector's exception type contribute. If there is
        // no list for the type, custom is left out entirely.
        List<CustomDataCallback> infoEventList = (List<CustomDataCallback>) eventMap.get(type);
        if (infoEventList != null) {
            JSONObject customObj = new JSONObject();
            // All callbacks merge into one object, so a later callback overwrites an earlier one's
            // value for the same key. A throw while copying stops only that callback's remaining
            // keys, but an exception from getCustomData itself is not caught here.
            for (CustomDataCallback infoEvent : infoEventList) {
                Map businessInfo = infoEvent.getCustomData();
                if (businessInfo != null) {
                    try {
                        for (String key : (Set<String>) businessInfo.keySet()) {
                            customObj.put(key, businessInfo.get(key));
                        }
                    } catch (Throwable e) {
                        // do nothing
                    }
                }
            }
            data.put("custom", customObj);
        }
        return data;
    }

}
