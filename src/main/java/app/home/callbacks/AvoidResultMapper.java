/*
 * Reads the server's avoid answer after RouteCalcMapper's request and either emits a final Pair of
 * route result and PathAvoidResult or asks the view model to plan again with the new area appended
 * to the avoid list. Replanning stops when the server returns no new area, repeats a listed one,
 * or the list grows past 32 entries; a failed request fails with an error.
 */
package app.home.callbacks;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.amap.api.services.core.LatLonPoint;
import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.poi.response.PathAvoidResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class AvoidResultMapper implements Function {

    public final RouteCalcMapper parent;

    public AvoidResultMapper(RouteCalcMapper parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object baseResponse) {
        ApiResultResponse apiResultResponse = (ApiResultResponse) baseResponse;
        if (apiResultResponse.isSuccess() && apiResultResponse.getData() != null &&
                !TextUtils.isEmpty(((PathAvoidResult) apiResultResponse.getData()).getAvoid())) {
            // Both sides are wrapped in separators, so only a whole listed area counts as
            // repeated.
            if (!TextUtils.isEmpty(parent.avoidAreas) &&
                    ("|" + parent.avoidAreas + "|").contains("|" + ((PathAvoidResult) apiResultResponse.
                            getData()).getAvoid() + "|")) {
                XLog.w("3================================>> 避让区域存在“重复区域”" +
                        ",路线计算彻底失败！");
                parent.viewModel.selectedRouteIndex = Integer.MAX_VALUE;
                // A null first element in the Pair tells the downstream that no route was
                // produced.
                return Single.just(Pair.create(null, (PathAvoidResult) apiResultResponse.getData()));
            } else {
                StringBuilder sb = new StringBuilder(TextUtils.isEmpty(parent.avoidAreas) ?
                        "" : parent.avoidAreas);
                // A separator is added only when the list does not already end with one; e.g.
                // "a|b" plus "c" gives "a|b|c", while an empty list gives "|c".
                if (!sb.toString().endsWith("|")) {
                    sb.append("|");
                }
                sb.append(((PathAvoidResult)
                        apiResultResponse.getData()).getAvoid());
                // Counts segments after dropping one trailing separator; the leading empty segment
                // from "|c" still counts, so "|c" gives 2.
                int length = (sb.toString().endsWith("|") ?
                        sb.substring(0, sb.length() - 1).split("\\|") :
                        sb.toString().split("\\|")).length;
                if (32 < length) {
                    XLog.w("4================================>> 避让区域已经超出规定次数,路线计算失败,可以 再算一次。。。。");
                    // Planning stops here; origin and destination are stored on the view model,
                    // and the origin point is replaced when lastPos parses.
                    parent.viewModel.pendingCity = parent.origin;
                    parent.viewModel.selectedCity = parent.destination;
                    String[] split = ((PathAvoidResult)
                            apiResultResponse.getData()).getLastPos().split(",");
                    // lastPos is read as longitude then latitude, so the parts are swapped for
                    // LatLonPoint; e.g. "116.4,39.9" gives latitude 39.9 and longitude 116.4.
                    if (split.length == 2) {
                        parent.viewModel.originPoint = new LatLonPoint(Double.parseDouble(split[1]),
                                Double.parseDouble(split[0]));
                    }
                    return Single.just(Pair.create(null, (PathAvoidResult) apiResultResponse.getData()));
                } else {
                    // origin and destination fill the last two planDriveRoute arguments, the
                    // positions RoutePlanFlatMapper uses for cityCode and strategy.
                    return parent.viewModel.planDriveRoute(parent.fromAndTo, parent.waypoints,
                            sb.toString(), parent.origin, parent.destination);
                }
            }
        } else if (apiResultResponse.isSuccess()) {
            XLog.w("================================>> 避让区域算路成功!!");
            // No new avoid area means the route already stored on the view model stands, so it is
            // emitted with the response data.
            return Single.just(Pair.create(parent.viewModel.routeResult,
                    (PathAvoidResult) apiResultResponse.getData()));
        } else {
            XLog.w("================================>> 避让区域接口失败");
            throw new IllegalStateException("Avoid request failed");
        }
    }
}
