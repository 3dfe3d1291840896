/*
 * RxJava function that takes an ApiResultResponse and starts a drive-route plan on the
 * HomeViewModel from the captured start and end coordinates, waypoints, cityCode and strategy. A
 * successful response with non-empty data passes that data into planDriveRoute; codes 20103 and
 * 20105 report a token error and end the chain with TokenExpiredException; every other response
 * still plans the route, with null where the data would go.
 */
package app.home.callbacks;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearchV2;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.belvinor.base.http.error.GlobalErrorReporter;
import com.belvinor.base.http.exception.TokenExpiredException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class RoutePlanFlatMapper implements Function {

    public final double fromLat;

    public final double fromLng;

    public final double toLat;

    public final double toLng;

    public final ArrayList waypoints;

    public final String cityCode;

    public final String strategy;

    public final HomeViewModel viewModel;

    public RoutePlanFlatMapper(HomeViewModel viewModel, double fromLat, double fromLng,
            double toLat, double toLng, ArrayList waypoints, String cityCode, String strategy) {
        this.viewModel = viewModel;
        this.fromLat = fromLat;
        this.fromLng = fromLng;
        this.toLat = toLat;
        this.toLng = toLng;
        this.waypoints = waypoints;
        this.cityCode = cityCode;
        this.strategy = strategy;
    }

    @Override
    public Object apply(Object baseResponse) {
        ApiResultResponse apiResultResponse = (ApiResultResponse) baseResponse;
        // getData is cast to CharSequence, so a successful response is expected to carry string
        // data; null data counts as empty and falls through to the code checks below.
        if (apiResultResponse.isSuccess() && !TextUtils.isEmpty(
                (CharSequence) apiResultResponse.getData())) {
            // A new FromAndTo is built on every call from the stored coordinates, each point given
            // as latitude then longitude.
            RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo(new LatLonPoint(fromLat, fromLng),
                    new LatLonPoint(toLat, toLng));
            return viewModel.planDriveRoute(fromAndTo, waypoints,
                    (String) apiResultResponse.getData(), cityCode, strategy);
        } else if (apiResultResponse.getCode() == 20103 ||
                apiResultResponse.getCode() == 20105) {
            // The server message is used when present, otherwise a fixed fallback text, for both
            // the report and the exception.
            String string = apiResultResponse.getMessage() != null
                    ? apiResultResponse.getMessage() : "Token失效，请重新登录";
            GlobalErrorReporter.reportTokenError(apiResultResponse.getCode(), string);
            // Returned as an error Single so the downstream chain fails instead of planning a
            // route.
            return Single.error(new TokenExpiredException(string));
        } else {
            RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo(new LatLonPoint(fromLat, fromLng),
                    new LatLonPoint(toLat, toLng));
            // A failure with any other code, or a success with empty data, still plans the route
            // without the data.
            return viewModel.planDriveRoute(fromAndTo, waypoints, null, cityCode, strategy);
        }
    }
}
