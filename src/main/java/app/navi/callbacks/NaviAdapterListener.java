/*
 * Reacts to AMap navigation callbacks for a view model. A calculated route is selected and
 * navigation started, an off-route event triggers a recalculation through the remaining waypoints,
 * and spoken guidance texts are filtered and rewritten before being played through the navigator's
 * TTS. The reached waypoint index and the last phrase played are kept in public fields: the yaw
 * handler reads the first, and both speech paths write the second so a phrase just spoken is not
 * repeated. Failure, arrival and emulator-end events are only logged.
 */
package app.navi.callbacks;

import android.text.TextUtils;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.elvishew.xlog.XLog;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.adapter.AMapNaviAdapter;
import com.lorranor.belvinor.navi.NaviBelviNorViewModel;
import com.lorranor.belvinor.navi.NaviViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NaviAdapterListener extends AMapNaviAdapter {
    /**
     * Index of the last waypoint reported as reached; starts at 0 and is reset to -1 when a
     * reroute finds wayPointIndex + 2 is not below the waypoint count.
     */
    public int wayPointIndex;
    /**
     * Last phrase handed to playTTS; onGetNavigationText drops any text equal to it, before and
     * after rewriting.
     */
    public String lastNavigationText;
    public final NaviBelviNorViewModel viewModel;

    public NaviAdapterListener(NaviBelviNorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        // Takes the first route id of the result and starts navigation on it; the result must
        // carry at least one id, as an empty array throws here.
        viewModel.navi.selectRouteId(result.getRouteid()[0]);
        viewModel.startNavi();
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult routeResult) {
        this.viewModel.getClass();
        XLog.w("==============+>>>> onCalculateRouteFailure 算路失败!!!!!!! >路段：0 || errorCode: " + routeResult.getErrorCode() + "  ,errorInfo：" + routeResult.getErrorDetail() + ", Message：" + routeResult.getErrorDescription());
    }

    @Override
    public final void onEndEmulatorNavi() {
        XLog.i("------->>>onEndEmulatorNavi 模拟导航结束-到达目的地");
    }

    @Override
    public final void onArriveDestination() {
        XLog.i("------->>>onArriveDestination 导航结束-到达目的地");
    }

    @Override
    public final void onArrivedWayPoint(int wayPointIndex) {
        this.wayPointIndex = wayPointIndex;
        this.viewModel.getClass();
        this.viewModel.getClass();
    }

    @Override
    public final void onReCalculateRouteForYaw() {
        List<NaviLatLng> wayPoint = this.viewModel.navi.getNaviPath().getWayPoint();
        // Reroutes only when wayPointIndex + 2 is below the waypoint count. For example, five
        // waypoints and wayPointIndex 1 give subList(3, 4), so only waypoint 3 is kept; the size -
        // 1 end always leaves the final waypoint out.
        if (this.wayPointIndex + 2 < wayPoint.size()) {
            List<NaviLatLng> subList = wayPoint.subList(this.wayPointIndex + 2, wayPoint.size() - 1);
            NaviViewModel viewModel = this.viewModel;
            AMapNavi navi = viewModel.navi;
            viewModel.getClass();
            // Recalculates a drive route to the path's current end point via the kept waypoints,
            // using the strategy code from GeneralCacheHolder.
            navi.calculateDriveRoute(new ArrayList(Collections.singletonList(navi.getNaviPath().getEndPoint())), subList, GeneralCacheHolder.getStrategyCode());
        } else {
            // Too few waypoints remain to reroute through, so the reached index is reset to -1.
            this.wayPointIndex = -1;
            this.viewModel.getClass();
        }
        // The off-route warning is spoken on every yaw event and stored as the last text, so the
        // same phrase arriving next through onGetNavigationText is dropped as a duplicate.
        this.viewModel.navi.playTTS("已偏航，注意安全", true);
        this.lastNavigationText = "已偏航，注意安全";
    }

    @Override
    public final void onGetNavigationText(int navigationType, String navigationSound) {
        // Guidance is dropped while broadcasting is paused, for type 4 texts, and when the raw
        // text equals the last phrase played.
        if (this.viewModel.broadcastPaused || 4 == navigationType || navigationSound.equals(this.lastNavigationText)) {
            return;
        }
        // A type 2 text is kept only if it contains the departure word, which is replaced by a
        // helmet reminder padded with commas. Without that word the builder stays empty, and the
        // emptiness check below drops the text.
        if (2 == navigationType) {
            StringBuilder sb = new StringBuilder();
            if (navigationSound.contains("出发")) {
                sb.append(navigationSound.replace("出发", "请佩戴好头盔,,出发,,,,"));
            }
            // Comma-separated parts that mention a waypoint are removed. Each kept part, empty
            // ones included, is followed by a comma, so the result ends in a comma that trim does
            // not remove.
            if (sb.toString().contains("途经点")) {
                StringBuilder filtered = new StringBuilder();
                for (String part : sb.toString().split(",")) {
                    if (!part.contains("途经点")) {
                        filtered.append(part).append(",");
                    }
                }
                navigationSound = filtered.toString().trim();
            } else {
                navigationSound = sb.toString().trim();
            }
        } else if (6 == navigationType) {
            // Type 6 is replaced with the same off-route phrase the yaw handler speaks, so it is
            // skipped below if that handler has just played it.
            navigationSound = "已偏航，注意安全";
        } else if (navigationSound.contains("途经点")) {
            // Any other type only loses its waypoint parts; for example, "A,<waypoint part>,B"
            // becomes "A,B,".
            StringBuilder filtered = new StringBuilder();
            for (String part : navigationSound.split(",")) {
                if (!part.contains("途经点")) {
                    filtered.append(part).append(",");
                }
            }
            navigationSound = filtered.toString().trim();
        }
        // A second check runs on the rewritten text. If speech is already playing, the text is
        // dropped rather than queued.
        if (TextUtils.isEmpty(navigationSound) || navigationSound.equals(this.lastNavigationText) || AMapNavi.isTtsPlaying()) {
            return;
        }
        this.viewModel.navi.playTTS(navigationSound, true);
        this.lastNavigationText = navigationSound;
    }

    @Override
    public final void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public final void onStartNavi(int type) {
        // Silences any speech still playing when navigation starts.
        this.viewModel.navi.stopSpeak();
    }
}
