// Stand-in for an internal class of the Alibaba anet/ACCS network SDK (push/analytics; not served, not rebuilt): a parsed URL; parse answers null for text that is no URL.
package anet.channel.util;

import java.net.URI;

public class HttpUrl {
    private final String host;

    private HttpUrl(String host) {
        this.host = host;
    }

    public static HttpUrl parse(String url) {
        if (url == null) {
            return null;
        }
        try {
            String host = new URI(url.trim()).getHost();
            return host == null ? null : new HttpUrl(host);
        } catch (Exception e) {
            return null;
        }
    }

    public String host() {
        return host;
    }
}
