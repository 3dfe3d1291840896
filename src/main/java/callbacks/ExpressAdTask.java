/*
 * Performs the same render, destroy or win-notification dispatch as RenderDestroyTask, but on an
 * ExpressAdHolder: action 0 renders, 1 destroys, and any other value reports the win with the CPM
 * cast to int.
 */
package callbacks;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class ExpressAdTask implements Runnable {
    public final int action;
    public final ExpressAdHolder adHolder;

    public ExpressAdTask(ExpressAdHolder holder, int action) {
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
                // Unlike actions 0 and 1, this path dereferences expressView without a check, so
                // it requires a non-null view.
                adHolder.expressView.sendWinNotification((int) adHolder.getCpm());
                break;
        }
    }
}
