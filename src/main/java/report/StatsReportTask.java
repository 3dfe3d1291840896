/*
 * Report job identified as "100889" that, when run, queues DispatchRunnable(24, this) on the
 * manager's executor, but only when manager.d() is positive.
 */
package report;

import app.listeners.DispatchRunnable;

import com.xiaomi.push.af;

public final class StatsReportTask extends af.a_2 {

    public final com.xiaomi.clientreport.manager.a_2 manager;

    public StatsReportTask(com.xiaomi.clientreport.manager.a_2 manager) {
        super();
        this.manager = manager;
    }

    @Override
    public String a() {
        return "100889";
    }

    @Override
    public void run() {
        // Zero or a negative count queues nothing.
        if (manager.d() > 0) {
            manager.a.execute(new DispatchRunnable(24, this));
        }
    }
}
