// Stand-in for an internal class of the Alibaba anet/ACCS network SDK (push/analytics; not served, not rebuilt): the cookie manager; holds the monitored-cookie setting (none unless set).
package anetwork.channel.cookie;

public class CookieManager {
    public static CookieConfig d;

    public static class CookieConfig {
        public String name;
        public String domain;
        public String text;
        public String setCookie;
    }
}
