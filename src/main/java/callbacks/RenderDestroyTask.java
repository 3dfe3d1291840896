/*
 * Runs one deferred operation on a NativeExpressAdHolder's express view, chosen by action: 0
 * renders it, 1 destroys it, and any other value sends a win notification carrying the holder's
 * CPM.
 */
package callbacks;

import com.velvolor.nativead.adapter.NativeExpressAdHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

public final class RenderDestroyTask implements Runnable {
    public final NativeExpressAdHolder adHolder;
    /**
     * For actions 0 and 1, a null expressView makes the task do nothing.
     */
    public final int action;

    public RenderDestroyTask(NativeExpressAdHolder holder, int action) {
        this.action = action;
        this.adHolder = holder;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                NativeExpressADView view = adHolder.expressView;
                if (view != null) {
                    view.render();
                }
                break;
            }
            case 1: {
                NativeExpressADView view = adHolder.expressView;
                if (view != null) {
                    view.destroy();
                }
                break;
            }
            default:
                // This branch has no null check, so expressView must be set here or a
                // NullPointerException follows; the int cast drops any fraction of getCpm, e.g.
                // 12.9 becomes 12.
                adHolder.expressView.sendWinNotification((int) adHolder.getCpm());
                break;
        }
    }
}
