package app.listeners;

import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.startapp.SplashActivity;

/*
 * R8 merged many small Runnables into this one switch. Kept: the app's own cases, 0 (splash jump)
 * and 3 (map: check the location permission once the map has loaded). Left out: the cases that
 * were lambdas inside outside libraries (Glide, ByteDance APM, Bugly, Xiaomi/OPPO push and their
 * report tasks, WheelView, SmartRefreshLayout, BasePopup, BlurImageView, Baidu OAuth, the Kuaishou
 * and GDT mediation adapters); those libraries are served or stood in and run their own code, and
 * no caller in the app builds those kinds. Case 11 (Kuaishou feed ad bridge) went with them: its
 * only caller, app.ad.KsFeedAdListener, builds it with the missing app.ad.KsFeedAdBridge.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The second argument is not kept.
    public DispatchRunnable(int kind, Object extra, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SplashActivity) target).navigateNext();
                return;
            case 3:
                BelviNorFragment mapFragment = (BelviNorFragment) target;
                if (mapFragment.isAdded() && mapFragment.getActivity() != null) {
                    mapFragment.checkLocationPermission(false);
                }
                return;
            default:
                return;
        }
    }
}
