/*
 * Holds process-wide state for the rest of the app and prepares its libraries at start-up.
 * onCreate first publishes the instance and the application context, then sets up MMKV storage,
 * XLog, the ARouter route table and the default refresh header and footer, and last registers
 * itself for activity lifecycle callbacks. From then on, onActivityCreated and onActivityDestroyed
 * keep activityStack in creation order, and finishAllActivities uses that list to end every
 * tracked activity at once.
 */
package com.lorranor.belvinor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.belvinor.base.AppStatusManager;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.belviNor.cache.MarkerIconBitmapDescriptorCache;
import com.lorranor.belvinor.user.LoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The app's Application: the global context, the stack of running activities, and the
 * start-up of what the rest of the code assumes is ready.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static MyApplication instance;
    public static Context context;
    /**
     * Only activities created after the registerActivityLifecycleCallbacks call in onCreate are
     * added, and each is removed again when it is destroyed.
     */
    public static LinkedList<Activity> activityStack = new LinkedList<>();
    public final MarkerIconBitmapDescriptorCache markerIconCache = new MarkerIconBitmapDescriptorCache();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        MMKV.initialize(this);
        XLog.init(LogLevel.ALL);
        registerRoutes();
        ARouter.init(this);
        // the lists' pull-down refresh and pull-up "load more"
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        AppStatusManager.status = AppStatusManager.AppStatus.STATUS_NORMAL;
        registerActivityLifecycleCallbacks(this);
    }

    /** ARouter's own routes and the app's: no annotation processor writes them, and no dex is scanned here. */
    private static void registerRoutes() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("motu", atlas -> atlas.put("/motu/LoginActivity",
                    RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/motu/LoginActivity", "motu", null, -1, Integer.MIN_VALUE)));
        } catch (ReflectiveOperationException e) {
            // The checked reflection failures of addRouteGroupDynamic are rethrown unchecked, so a
            // route table that cannot be built stops start-up instead of leaving navigation partly
            // set up.
            throw new IllegalStateException(e);
        }
    }

    public void finishAllActivities() {
        // Walks a copy, because onActivityDestroyed removes entries from activityStack and the
        // live list must not change under the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // An activity that is already finishing is left alone rather than finished a second
            // time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the list at once, before the destroy callbacks arrive; their later remove calls
        // then find nothing and change nothing.
        activityStack.clear();
    }

    public void closeAllActivities() {
        finishAllActivities();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
