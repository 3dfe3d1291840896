// Stand-in for an internal class of the Alibaba anet/ACCS network SDK (push/analytics; not served, not rebuilt): the statistics monitor; nothing is reported.
package anet.channel.appmonitor;

public class AppMonitor {
    private static final AppMonitor INSTANCE = new AppMonitor();

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public void commitStat(Object stat) {
    }
}
