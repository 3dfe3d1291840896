/*
 * One LiveData observer class serves two streams of a navigation activity, chosen by kind at
 * construction. Kind 0 takes a Boolean and adjusts the route line of the navigation view. Any
 * other kind takes a track id and uploads the steps of the activity's stored drive path. Both
 * branches read and change the activity's fields directly.
 */
package app.navi.callbacks;

import androidx.lifecycle.Observer;

import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.services.route.DrivePathV2;
import com.lorranor.belvinor.map.overlay.RouteOverlay;
import com.lorranor.belvinor.navi.MotuNaviActivity;
import com.lorranor.belvinor.utils.PixelUtil;

public final class NaviStateObserver implements Observer {
    /**
     * 0 selects the Boolean route-line branch; every other value selects the track-id branch.
     */
    public final int kind;
    public final MotuNaviActivity activity;

    public NaviStateObserver(MotuNaviActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean visible = (Boolean) obj;
                MotuNaviActivity motuNaviActivity = this.activity;
                // Nothing is changed before the navigation view exists.
                if (motuNaviActivity.naviView == null) {
                    return;
                }
                // When false, the built-in route line goes back to 10 dp, and any custom route
                // overlay is cleared and its field set to null.
                if (!visible.booleanValue()) {
                    AMapNaviViewOptions viewOptions = motuNaviActivity.naviView.getViewOptions();
                    viewOptions.getRouteOverlayOptions().setLineWidth(PixelUtil.dpToPx(10.0f));
                    motuNaviActivity.naviView.setViewOptions(viewOptions);
                    RouteOverlay routeOverlay = motuNaviActivity.routeOverlay;
                    if (routeOverlay != null) {
                        routeOverlay.clearOverlays();
                        motuNaviActivity.routeOverlay = null;
                        return;
                    }
                    return;
                }
                AMapNaviViewOptions viewOptions2 = motuNaviActivity.naviView.getViewOptions();
                // When true, the built-in line is set to 2.0, passed without dpToPx conversion,
                // unlike the 10 above.
                viewOptions2.getRouteOverlayOptions().setLineWidth(2.0f);
                motuNaviActivity.naviView.setViewOptions(viewOptions2);
                return;
            }
            default: {
                Long trackId = (Long) obj;
                // Only a positive id together with a stored drive path leads to an upload; null,
                // zero or negative ids and a missing path are ignored.
                if (trackId != null && trackId > 0L) {
                    MotuNaviActivity motuNaviActivity2 = this.activity;
                    DrivePathV2 drivePath = motuNaviActivity2.drivePath;
                    if (drivePath != null) {
                        motuNaviActivity2.naviViewModel2.uploadRouteTrace(drivePath.getSteps());
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
