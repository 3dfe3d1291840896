/*
 * Report job identified as "100888" that, when run, queues DispatchRunnable(23, this) on the
 * manager's executor, but only when manager.a() is positive.
 */
package report;

import app.listeners.DispatchRunnable;

import com.xiaomi.push.af;

public final class CountReportTask extends af.a_2 {
    public final com.xiaomi.clientreport.manager.a_2 manager;

    public CountReportTask(com.xiaomi.clientreport.manager.a_2 manager) {
        super();
        this.manager = manager;
    }

    @Override
    public String a() {
        return "100888";
    }

    @Override
    public void run() {
        // Zero or a negative count queues nothing.
        if (manager.a() > 0) {
            manager.a.execute(new DispatchRunnable(23, this));
        }
    }
}
