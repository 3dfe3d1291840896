/*
 * Turns a blocking AMap drive-route calculation into an RxJava Single. get() runs the query on the
 * view model's route search when it is called, on the calling thread, and wraps either the result
 * or the engine's AMapException in a Single.
 */
package app.home.callbacks;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearchV2;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * RxJava Supplier，将高德引擎计算路线封装为 Rx 流，失败时返回错误
 */
public final class DriveRouteSupplier implements Supplier {
    public final HomeViewModel viewModel;
    public final RouteSearchV2.DriveRouteQuery query;

    public DriveRouteSupplier(HomeViewModel viewModel, RouteSearchV2.DriveRouteQuery query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public Object get() throws Throwable {
        // Only AMapException becomes an error Single; any other throwable escapes get() itself.
        try {
            return Single.just(viewModel.routeSearch.calculateDriveRoute(query));
        } catch (AMapException e) {
            XLog.d("1 ================================>> 高德引擎-路线规划失败", e);
            return Single.error(e);
        }
    }
}
