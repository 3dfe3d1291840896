/*
 * Turns a string array arriving through an RxJava chain into a request that saves the route fixed
 * at construction (start, end, waypoints) as a favourite. apply serialises the waypoints to JSON
 * and writes each coordinate as longitude then latitude. It passes one AddCollectBody to the
 * repository's collect service and returns that call's result to the chain.
 */
package app.home.callbacks;

import android.text.TextUtils;

import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorranor.api.collect.body.AddCollectBody;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.main.ui.home.HomeRepository;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class CollectRouteFunction implements Function {

    public final HomeViewModel viewModel;
    /**
     * Declared raw but iterated as NaviPointParamsEntity in apply, so elements of any other type
     * throw ClassCastException there.
     */
    public final List entities;
    public final String startName;
    public final NaviLatLng startPoint;
    public final String endName;
    public final NaviLatLng endPoint;

    public CollectRouteFunction(HomeViewModel viewModel, ArrayList entities, String startName, NaviLatLng startPoint, String endName, NaviLatLng endPoint) {
        this.viewModel = viewModel;
        this.entities = entities;
        this.startName = startName;
        this.startPoint = startPoint;
        this.endName = endName;
        this.endPoint = endPoint;
    }

    /**
     * The input needs at least four strings: indexes 1 and 3 replace the start and end names, and
     * indexes 0 and 2 fill the last two body fields unchanged. A start name equal to the literal
     * checked in the call also takes index 1. A null start or end point sends a null coordinate,
     * and a null or empty waypoint list sends an empty string.
     */
    @Override
    public final Object apply(Object object) {
        String[] strings = (String[]) object;
        String passBy = null;
        HomeViewModel homeViewModel = this.viewModel;
        List list = this.entities;
        // Waypoints are sent as a JSON array of {name, pos} objects
        if (list != null && !list.isEmpty()) {
            JsonArray passByArray = new JsonArray();
            for (NaviPointParamsEntity entity : (List<NaviPointParamsEntity>) list) {
                // Entries without a point are skipped. If all are skipped, the array still
                // serialises to "[]", which is sent as is.
                if (entity != null && entity.point != null) {
                    JsonObject passByItem = new JsonObject();
                    passByItem.addProperty("name", entity.text);
                    // For example, longitude 116.3 and latitude 39.9 give "116.3,39.9".
                    passByItem.addProperty("pos", entity.point.getLongitude() + "," + entity.point.getLatitude());
                    passByArray.add(passByItem);
                }
            }
            passBy = passByArray.toString();
        }

        // Missing names fall back to the values delivered in the input array
        return ((HomeRepository) homeViewModel.repository).collectService.addCollectRoute(
                new AddCollectBody(
                        GeneralCacheHolder.getStrategyCode(),
                        TextUtils.isEmpty(this.startName) || "我的位置".equals(this.startName) ? strings[1] : this.startName,
                        this.startPoint != null ? this.startPoint.getLongitude() + "," + this.startPoint.getLatitude() : null,
                        TextUtils.isEmpty(this.endName) ? strings[3] : this.endName,
                        this.endPoint != null ? this.endPoint.getLongitude() + "," + this.endPoint.getLatitude() : null,
                        TextUtils.isEmpty(passBy) ? "" : passBy,
                        strings[0],
                        strings[2]
                )
        );
    }
}
