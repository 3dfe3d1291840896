/*
 * Builds the shared crash-collection state once per process and then fills crash reports for each
 * exception type. init creates the single instance with an ActivityTracker and a RoundedRectDrawer
 * that it hands to a receiver for battery-changed broadcasts. collect must run on the instance
 * that init created. It looks up or lazily creates the InfoCollector for the exception type,
 * caches it in collectorMap, and lets it add its fields to the report.
 */
package com.bytedance.crash.snapshot;

import android.content.Context;
import android.content.IntentFilter;

import com.bytedance.crash.core.ExceptionType;
import com.bytedance.crash.core.model.ReportData;

import image.RoundedRectDrawer;

import java.util.HashMap;

import analytics.HeaderParamsProcessor;
import analytics.WxRefreshReceiver;

public class CollectorHub {


    public static volatile CollectorHub instance;

    public Context context;
    public HashMap collectorMap;

    public ActivityTracker activityTracker;

    public RoundedRectDrawer batteryTracker;

    /**
     * Only a call that finds instance null builds the hub; later calls have no effect, so the
     * context from that first call is kept.
     */
    public static void init(Context context) {
        if (instance == null) {
            CollectorHub collectorHub = new CollectorHub();
            collectorHub.collectorMap = new HashMap();
            collectorHub.context = context;
            collectorHub.activityTracker = new ActivityTracker(context);
            RoundedRectDrawer batteryTracker = new RoundedRectDrawer();
            // If registration fails the error is swallowed and the drawer is still stored, but it
            // is no longer attached to any receiver.
            try {
                context.registerReceiver(new WxRefreshReceiver(0, batteryTracker), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            } catch (Throwable e) {
                // registration failures are ignored
            }

            collectorHub.batteryTracker = batteryTracker;
            // instance is assigned last, so the volatile write lets other threads see the hub only
            // after all its fields are set.
            instance = collectorHub;
        }
    }




    public final ReportData collect(ExceptionType type, ReportData data) {
        RoundedRectDrawer batteryTracker = this.batteryTracker;
        ActivityTracker activityTracker = this.activityTracker;
        Context context = this.context;
        HashMap collectorMap = this.collectorMap;
        // Keys are ExceptionType values, and a cached collector is reused for every later report
        // of that type.
        InfoCollector collector = (InfoCollector) collectorMap.get(type);
        if (collector == null) {
            switch (type) {
                case JAVA:
                    collector = new HeaderParamsProcessor(ExceptionType.JAVA, context, activityTracker, batteryTracker, 1);

                    break;
                case ANR:
                    collector = new HeaderParamsProcessor(ExceptionType.ANR, context, activityTracker, batteryTracker, 0);

                    break;
                case CUSTOM_JAVA:
                    collector = new HeaderParamsProcessor(ExceptionType.CUSTOM_JAVA, context, activityTracker, batteryTracker, 2);

                    break;
                // Types other than JAVA, ANR and CUSTOM_JAVA get no collector and nothing is
                // cached, so the report comes back unchanged.
                default:
                    collector = null;
                    break;
            }
            if (collector != null) {
                collectorMap.put(type, collector);
            }
        }
        if (collector != null) {
            return collector.fillReport(data);
        } else {
            return data;
        }
    }
}
