/*
 * Returns the banner view's "request_id" extra as a string, or null when there is no view, no such
 * entry, or the lookup throws.
 */
package callbacks;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerRequestIdCallable implements Callable {
    public final BannerAdHolder owner;

    public BannerRequestIdCallable(BannerAdHolder host) {
        this.owner = host;
    }

    @Override
    public Object call() {
        BannerAdHolder host = owner;
        try {
            UnifiedBannerView view = host.banner;
            if (view != null) {
                Object value = view.getExtraInfo().get("request_id");
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
