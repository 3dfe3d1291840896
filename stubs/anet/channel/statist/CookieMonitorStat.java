// Stand-in for an internal class of the Alibaba anet/ACCS network SDK (push/analytics; not served, not rebuilt): a cookie-miss statistic; holds what is set.
package anet.channel.statist;

public class CookieMonitorStat {
    public String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }
}
