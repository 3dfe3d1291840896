/*
 * Runs when the Rx source it is attached to is cancelled. It logs a warning and unregisters the
 * given listener from the AMapLocationManager, so that listener gets no more location updates.
 */
package location.track;

import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.belviNor.BelviNorLocationListener;

import io.reactivex.rxjava3.functions.Cancellable;

public final class LocationCancellable implements Cancellable {
    public final AMapLocationManager locationManager;
    public final BelviNorLocationListener listener;

    public LocationCancellable(AMapLocationManager locationManager, BelviNorLocationListener listener) {
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @Override
    public void cancel() throws Throwable {
        XLog.w("最后一个订阅者已断开, 正在从 AMapLocationManager 注销监听器...");
        locationManager.unregisterListener(listener);
    }
}
