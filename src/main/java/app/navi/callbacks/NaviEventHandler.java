/*
 * Reacts to navigation SDK events for a route split into several segments, keeping the latest
 * location, the last reached waypoint and the last spoken text in its fields. Reaching the final
 * waypoint of the current path and going off route both advance to the next segment through the
 * view model's calculateNextSplit. When waypoints remain, an off-route event instead recalculates
 * toward the end point through them. Guidance text is filtered and rewritten before being spoken,
 * and lastNaviText suppresses repeats across the text callback and the off-route handler.
 */
package app.navi.callbacks;

import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.elvishew.xlog.XLog;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.adapter.AMapNaviAdapter;
import com.lorranor.belvinor.favorites.ui.route.ResultActionConsumer;
import com.lorranor.belvinor.navi.NaviMotuViewModel;
import com.belvinor.base.mvvm.BaseRepository;

import app.track.upload.OneShotLocationListener;
import helpers.ListElements;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音导航事件回调处理器
 * <p>
 * 负责处理导航过程中的各种事件回调，包括路线计算、导航状态变化和语音播报。
 * 该类继承自AMapNaviAdapter，实现高德导航SDK的相关回调方法。
 * 
 * 主要处理：
 * - 路线计算成功/失败事件
 * - 到达途经点和终点事件
 * - 导航文本语音播报
 * - 偏航重新计算路线
 * - 位置变化更新
 * </p>
 */
public  final class NaviEventHandler extends AMapNaviAdapter {

    /**
     * Last waypoint index reported by the SDK, or -1 after moving to a new segment; the off-route
     * handler takes waypoints from this index plus two.
     */
    public int wayPointIndex; // 途经点索引

    public AMapNaviLocation  lastLocation;

    // 语音播报相关变量
    public String lastNaviText; // 上一次播报的导航文本，避免重复播报
    public final NaviMotuViewModel viewModel; // 导航ViewModel实例

    public NaviEventHandler(NaviMotuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 到达目的地回调
     * 导航结束-到达目的地
     */
    @Override
    public void onArriveDestination() {
        XLog.e("------->>>onArriveDestination \u5bfc\u822a\u7ed3\u675f-\u5230\u8fbe\u76ee\u7684\u5730");
    }

    /**
     * 到达途经点回调
     * 
     * @param waypointIndex 途经点索引
     */
    @Override
    public void onArrivedWayPoint(int waypointIndex) {
        this.wayPointIndex = waypointIndex;
        XLog.e("------->>> onArrivedWayPoint \u5230\u8fbe\u9014\u7ecf\u70b9 \u7f16\u53f7  :  " + waypointIndex);

        // 多段路线分段规划逻辑
        if (viewModel.splitIndex < viewModel.routeSplits.size()) {
            AMapNaviPath naviPath = viewModel.navi.getNaviPath();
            // Only arrival at the last waypoint of the current path starts the next segment, e.g.
            // with three waypoints only index 2 does; the emptiness check keeps size() - 1 from
            // being -1.
            if (!naviPath.getWayPoint().isEmpty() && waypointIndex == naviPath.getWayPoint().size() - 1) {
                // After the reset, the off-route handler takes waypoints of the new path from
                // index 1 (-1 + 2).
                wayPointIndex = -1;
                viewModel.calculateNextSplit();
            }
        }
    }

    /**
     * 路线计算失败回调
     * 
     * @param routeCalcResult 路线计算结果信息
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult routeCalcResult) {
        XLog.w("------->>> onCalculateRouteFailure \u7b97\u8def\u5931\u8d25!!!!!!! >\u8def\u6bb5\uff1a" + viewModel.splitIndex
                + " || errorCode: " + routeCalcResult.getErrorCode() + "  ,errorInfo\uff1a"
                + routeCalcResult.getErrorDetail() + ", Message\uff1a"
                + routeCalcResult.getErrorDescription());
    }

    /**
     * 路线计算成功回调
     * 
     * @param calcRouteResult 路线计算结果信息
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult calcRouteResult) {
        XLog.i("------->>> onCalculateRouteSuccess \u7b97\u8def\u6210\u529f ");
    }

    /**
     * 模拟导航结束回调
     */
    @Override
    public void onEndEmulatorNavi() {
        XLog.e("------->>>onEndEmulatorNavi \u6a21\u62df\u5bfc\u822a\u7ed3\u675f-\u5230\u8fbe\u76ee\u7684\u5730");
    }

    /**
     * 获取导航文本回调（语音播报回调）
     * 根据导航代码和文本内容进行语音播报处理
     * 
     * @param navigationCode 导航代码，用于标识不同的导航提示类型
     * @param navigationText 导航文本内容
     */
    @Override
    public void onGetNavigationText(int navigationCode, String navigationText) {
        // Paused broadcasting and code 4 drop the text before any processing, leaving lastNaviText
        // unchanged.
        if (viewModel.broadcastPaused) return;
        if (4 == navigationCode) return;

        // 避免重复播报相同内容
        if (navigationText.equals(lastNaviText)) return;

        // The raw text was compared with the last spoken, already processed text, so a repeat is
        // caught before rewriting; the result is checked again before speaking.
        String processedText = navigationText;

        if (2 == navigationCode) {
            // 出发提示，添加佩戴头盔提醒
            StringBuilder sb = new StringBuilder();
            // If the code-2 text lacks the substring tested here, sb stays empty, processedText
            // becomes empty and nothing is spoken.
            if (processedText.contains("\u51fa\u53d1")) {
                sb.append(processedText.replace("\u51fa\u53d1", "\u8bf7\u4f69\u6234\u597d\u5934\u76d4,,\u51fa\u53d1,,,,"));
            }
            if (sb.toString().contains("\u9014\u7ecf\u70b9")) {
                // Comma-separated segments containing the fixed substring are dropped and the rest
                // get a comma each, e.g. a,b,c with the substring in b becomes a,c, and trim
                // removes only whitespace, so the trailing comma stays.
                String[] split = sb.toString().split(",");
                sb = new StringBuilder();
                for (String s : split) {
                    if (!s.contains("\u9014\u7ecf\u70b9")) {
                        sb.append(s).append(",");
                    }
                }
                processedText = sb.toString().trim();
            } else {
                processedText = sb.toString().trim();
            }
        } else if (6 == navigationCode) {
            // 导航偏航相关提示
            processedText = "\u5df2\u504f\u822a\uff0c\u6ce8\u610f\u5b89\u5168";
        } else {
            // 过滤包含途经点的片段
            if (processedText.contains("\u9014\u7ecf\u70b9")) {
                String[] split = processedText.split(",");
                StringBuilder sb = new StringBuilder();
                for (String s : split) {
                    if (!s.contains("\u9014\u7ecf\u70b9")) {
                        sb.append(s).append(",");
                    }
                }
                processedText = sb.toString().trim();
            }
        }

        // 执行语音播报
        if (!TextUtils.isEmpty(processedText)
                && !processedText.equals(lastNaviText)
                && !AMapNavi.isTtsPlaying()) {  // 如果已在播放则跳过
            // While TTS is already playing the text is dropped, not queued, and lastNaviText is
            // left as it was.
            viewModel.navi.playTTS(processedText, true);
            lastNaviText = processedText;
        }
    }

    /**
     * 位置变化回调
     * 
     * @param location 导航位置信息
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {
        // 记录最新的导航位置
        this.lastLocation = location;
    }

    /**
     * 偏航重新计算路线回调
     * 处理偏航时的路线重算和日志记录
     */
    @Override
    public void onReCalculateRouteForYaw() {

        AMapNaviLocation location = lastLocation;

        // 上传偏航日志
        BaseRepository repository = this.viewModel.repository;
        if (this.viewModel.trackId == null || repository == null) {
            XLog.w("\u907f\u8ba9\u5bfc\u822a--->> \u504f\u822a\u65e5\u5fd7\u65e0\u6cd5\u6b63\u786e\u4e0a\u4f20\uff01\uff01 \u8f68\u8ff9ID\u6216\u8005\u5b9a\u4f4d\u4e3aNull currentTrackId \uff1a " + viewModel.trackId);
        } else {
            // A fix older than 15 000 ms triggers a fresh one-shot fix, e.g. now 100 000 and fix
            // time 80 000 gives 80 000 < 85 000, so the upload is left to OneShotLocationListener
            // instead of happening here.
            if (location == null || location.getTime() < System.currentTimeMillis() - 15 * 1000) {
                // 位置缺失或已超过15秒，先单次定位再上传
                try {
                    AMapLocationClient mLocationClient = new AMapLocationClient(viewModel.getApplication());
                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    mLocationOption.setOnceLocation(true);// 单次定位
                    mLocationOption.setLocationCacheEnable(false);// 不使用缓存的定位结果
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.setLocationListener(new OneShotLocationListener(viewModel, mLocationClient,1));
                    mLocationClient.startLocation();
                } catch (Exception e) {
                    XLog.d("\u907f\u8ba9\u5bfc\u822a---> \u504f\u822a\u5355\u6b21\u5b9a\u4f4d\u5931\u8d25! \u672c\u6b21\u65e5\u5fd7\u4e0a\u4f20\u5931\u8d25\uff01\uff01", e);
                }

            } else {

                // The cast needs the view model's repository to be a NaviRepository; any other
                // type throws ClassCastException.
                NaviRepository repo = (NaviRepository) repository;
                String currentTrackStr = this.viewModel.trackId.toString();

                // The request runs on the io scheduler and its result reaches the view model's
                // observer on the main thread.
                repo.addYawLog(location.getCoord().getLatitude(), location.getCoord().getLongitude(), currentTrackStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this.viewModel.createObserver(new ResultActionConsumer(4), false));

            }
        }

        // 取当前路线的途经点
        List<NaviLatLng> pSections = this.viewModel.navi.getNaviPath().getWayPoint();

        // Rerouting needs a waypoint after index wayPointIndex + 1 besides the last entry; e.g.
        // with 5 waypoints and wayPointIndex 1, 3 >= 5 is false, but wayPointIndex 3 gives 5 >= 5
        // and moves to the next segment.
        boolean isProcessing = wayPointIndex + 2 >= pSections.size(); // 后续已无可用途经点
        if (isProcessing) {
            // 进入下一段路线规划
            wayPointIndex = -1;
            viewModel.calculateNextSplit();
        } else { // 用剩余途经点重新规划路线
            // Continuing the example, subList(3, 4) keeps only index 3; the start never passes the
            // end, because this branch needs wayPointIndex + 2 < size.
            List<NaviLatLng> restRouteWaypoints = pSections.subList(wayPointIndex + 2, pSections.size() - 1);//把最后一个终点需要砍掉。

            ArrayList<NaviPoi> waypoints = new ArrayList<>();
            for (int i = 0; i < restRouteWaypoints.size(); i++) {
                NaviLatLng route = restRouteWaypoints.get(i);
                if (route != null) {
                    // Null entries are skipped, but i still counts them, so each name follows the
                    // position in the sublist.
                    waypoints.add(new NaviPoi(ListElements.join(i, "\u9014\u7ecf\u70b9"), new LatLng(route.getLatitude(), route.getLongitude()), null));
                }
            }

            // 规划自定义路线
            this.viewModel.navi.independentCalculateRoute(null, this.viewModel.endPoi, waypoints, GeneralCacheHolder.getStrategyCode(), 1, new com.baidu.oauth.sdkbqt.auth.f_2(21, this));
        }

        // Speaking in both branches and storing the text makes a following code-6 callback, which
        // produces the same text, a repeat that is not spoken.
        viewModel.navi.playTTS("\u5df2\u504f\u822a\uff0c\u6ce8\u610f\u5b89\u5168", true);
        lastNaviText = "\u5df2\u504f\u822a\uff0c\u6ce8\u610f\u5b89\u5168";

    }

    @Override
    public void onStartNavi(int i) {
        // Cuts off any speech still playing when navigation starts.
        viewModel.navi.stopSpeak(); // 停止语音播报
    }

}
