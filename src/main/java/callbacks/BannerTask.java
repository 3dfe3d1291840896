/*
 * Acts on the owner's banner view: kind 0 destroys it if present, and any other kind sends a win
 * notification carrying the owner's CPM.
 */
package callbacks;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerTask implements Runnable {
    public final int kind;
    public final BannerAdHolder owner;

    public BannerTask(BannerAdHolder host, int flag) {
        this.kind = flag;
        this.owner = host;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            UnifiedBannerView view = owner.banner;
            // The cast drops the fraction, so a CPM of 12.9 is sent as 12.
            view.sendWinNotification((int) owner.getCpm());
        } else {
            UnifiedBannerView view = owner.banner;
            if (view != null) {
                view.destroy();
            }
        }
    }
}
