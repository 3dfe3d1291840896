/*
 * Takes one AMap location result and routes it by mode. Mode 0 treats owner as the TrackService
 * and stores a successful fix as its previousLocation. Any other mode treats owner as the
 * NaviMotuViewModel and sends a successful fix to the repository's yaw log under the current
 * trackId. A null or failed result is only logged. In both paths the client is then stopped and
 * destroyed, so each client serves a single callback.
 */
package app.track.upload;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.favorites.ui.route.ResultActionConsumer;
import com.lorranor.belvinor.navi.NaviMotuViewModel;
import com.lorranor.belvinor.track.service.TrackService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 单次定位监听器。
 *
 * <p>mode 0：为轨迹服务获取精准起点；其他：导航偏航时上报定位日志。
 * 收到回调后无论定位是否成功都调用 {@link AMapLocationClient#stopLocation()}。
 */
public final class OneShotLocationListener implements AMapLocationListener {
    public final int mode;
    public final Object owner;
    public final AMapLocationClient client;

    public OneShotLocationListener(Object owner, AMapLocationClient client, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        switch (mode) {
            case 0:
                // The cast assumes callers pair mode 0 with a TrackService owner, and a mismatch
                // throws ClassCastException.
                TrackService trackService = (TrackService) owner;
                trackService.getClass();

                if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    // When location is null, the log shows error code -1 and the text "null".
                    int errorCode = -1;
                    if (location != null) {
                        errorCode = location.getErrorCode();
                    }
                    String errorInfo = "null";
                    if (location != null) {
                        errorInfo = location.getErrorInfo();
                    }
                    XLog.log(LogLevel.WARN, "轨迹服务---> 获取精准起点失败, ErrorCode: %d, ErrorInfo: %s", new Object[]{errorCode, errorInfo});
                } else {
                    // Only a LOCATION_SUCCESS fix replaces previousLocation, so a failed attempt
                    // keeps whatever start point the service already held.
                    trackService.previousLocation = location;
                    XLog.log(LogLevel.INFO, "轨迹服务---> 获取到精准起点: (Lat:%.6f, Lon:%.6f)", new Object[]{location.getLatitude(), location.getLongitude()});
                }
                this.client.stopLocation();
                // The client is released right after stopping, so no further callbacks should be
                // expected from it.
                this.client.onDestroy();
                break;
            default:
                NaviMotuViewModel naviMotuViewModel = (NaviMotuViewModel) owner;

                if(location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // The yaw log request runs on the io scheduler, and its result is observed on
                    // the main thread through the view model's observer.
                    naviMotuViewModel.repository.addYawLog(location.getLatitude(), location.getLongitude(), naviMotuViewModel.trackId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(naviMotuViewModel.createObserver(new ResultActionConsumer(3),false));
                }else{
                    XLog.w("避让导航--->> 偏航单次定位失败！！ 定位数据不正确，本次日志上传失败 AMapLocation ： " + location);
                }
                this.client.stopLocation();
                this.client.onDestroy();
                break;
        }
    }
}
