/*
 * Plans driving routes with the AMap route search and cuts a found path into RouteSplitEntity
 * segments. planRoute turns the start, end and marker positions into a query. searchRoute adds the
 * saved driving strategy and wraps the query in a deferred Single. PathAvoidCallback receives the
 * result on the main thread. The routeSearch client is created once and reused, and routeResult is
 * cleared before each plan.
 */
package com.lorranor.belvinor.home.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePathV2
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.lorranor.belvinor.navi.RouteSplitEntity
import com.belvinor.base.mvvm.BaseViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeViewModel(application: Application) : BaseViewModel<HomeViewModelModel>(application) {
    val routeLiveData by lazy { MutableLiveData<Any>() }
    val stepLiveData by lazy { MutableLiveData<Any>() }
    var routeSearch: RouteSearchV2? = null
    var routeResult: DriveRouteResultV2? = null
    val splitRouteLiveData by lazy { MutableLiveData<Any>() }
    val tollLiveData by lazy { MutableLiveData<Any>() }
    val errorLiveData by lazy { MutableLiveData<Any>() }
    override fun createModel(): HomeViewModelModel {
        return HomeViewModelModel()
    }


     /**
      * Returns null instead of a Single when more than 32 avoid areas are given. Otherwise nothing
      * is searched until the returned Single is subscribed, because the query runs inside
      * Single.defer.
      */
     fun searchRoute(
        fromAndTo: RouteSearchV2.FromAndTo,
        markerPlanLatLonPoints: List<LatLonPoint>,
        avoidLatLon: ArrayList<List<LatLonPoint>>
    ): Single<DriveRouteResultV2>? {
        if (avoidLatLon.size <= 32) {
            // The client is built once and kept. If its constructor throws AMapException, the
            // field stays null and construction is tried again on the next call.
            if (routeSearch == null) {
                try {
                    routeSearch = RouteSearchV2(getApplication<Application>())
                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            }

            var drivingStrategy: RouteSearchV2.DrivingStrategy =
                RouteSearchV2.DrivingStrategy.DEFAULT
            // The strategy comes from the MMKV key naviStrategyType: 1 avoids highways, 2 favours
            // speed and 3 lowers charges, while 0 or any other stored value keeps DEFAULT.
            val navigationPreference: Int = MMKV.defaultMMKV().decodeInt("naviStrategyType", 0)

            when (navigationPreference) {
                0 -> {}
                1 -> drivingStrategy = RouteSearchV2.DrivingStrategy.AVOID_HIGHWAY
                2 -> drivingStrategy = RouteSearchV2.DrivingStrategy.SPEED_PRIORITY
                3 -> drivingStrategy = RouteSearchV2.DrivingStrategy.LESS_CHARGE
            }

            val query: RouteSearchV2.DriveRouteQuery = RouteSearchV2.DriveRouteQuery(
                fromAndTo,
                drivingStrategy,
                markerPlanLatLonPoints,
                avoidLatLon,
                ""
            )
            query.setShowFields(19)

            return Single.defer(RouteQuerySupplier(this@HomeViewModel, query))
                .flatMap(RouteSearchMapper(fromAndTo, this@HomeViewModel, avoidLatLon, markerPlanLatLonPoints))
        } else {
            return null
        }
    }


     /**
      * Builds via points from the markers in list order, with latitude first in each LatLonPoint,
      * and searches with an empty avoid list, so searchRoute never returns null here.
      */
     fun planRoute(
        startLongitude: Double,
        startLatitude: Double,
        endLongitude: Double,
        endLatitude: Double,
        mapMarkers: ArrayList<Marker>
    ) {
        // Cleared first so the previous plan's result does not remain while the new search runs.
        this.routeResult = null
        val markerPlanLatLonPoints: ArrayList<LatLonPoint> = ArrayList<LatLonPoint>()
        if (mapMarkers.size > 0) {
            for (marker in mapMarkers) {
                markerPlanLatLonPoints.add(
                    LatLonPoint(
                        marker.position.latitude,
                        marker.position.longitude
                    )
                )
            }
        }

        val avoidLatLng: ArrayList<List<LatLonPoint>> = arrayListOf<List<LatLonPoint>>()

        val fromAndTo: RouteSearchV2.FromAndTo = RouteSearchV2.FromAndTo(
            LatLonPoint(startLatitude, startLongitude),
            LatLonPoint(endLatitude, endLongitude)
        )

        val driveRoute: Single<DriveRouteResultV2>? =
            this.searchRoute(fromAndTo, markerPlanLatLonPoints, avoidLatLng)

        driveRoute
            ?.subscribeOn(Schedulers.single())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(PathAvoidCallback(this@HomeViewModel, 0))
    }

    companion object {
        // Splits the path into segments of 16 steps, collecting the middle point of each step.
         fun splitRoute(
            viewModel: HomeViewModel,
            driverPath: DrivePathV2?
        ): ArrayList<RouteSplitEntity>? {
            // A null path gives null, and a path with no steps gives an empty list. Each step's
            // polyline needs at least one point, because its last point and middle index are read
            // unchecked. With 20 steps, the first entity gets the middle points of steps 0 to 15
            // plus the polylines of steps 0 to 14 and step 15 up to its middle. The second gets
            // the middle points of steps 16 to 18 and step 19's end point, plus step 15 from its
            // middle through step 19.
            if (driverPath != null) {
                val highItems: ArrayList<LatLonPoint> = arrayListOf()
                val avoidPlanLatLonPoints: ArrayList<LatLonPoint> = arrayListOf()
                var targetStepPolyline: List<LatLonPoint>
                // Counts down the steps left in the current segment, and at 0 that step closes the
                // segment.
                var maxIntervals = 15
                val result: ArrayList<RouteSplitEntity> = arrayListOf()
                for (i in 0 until driverPath.steps.size) {
                    targetStepPolyline = driverPath.steps[i].getPolyline()
                    // The final step ends the last segment whatever the count. It adds only its
                    // end point to the highlights and its whole polyline to the avoid list.
                    if (i == driverPath.steps.size - 1) {
                        highItems.add(targetStepPolyline[targetStepPolyline.size - 1])
                        avoidPlanLatLonPoints.addAll(targetStepPolyline)
                        result.add(RouteSplitEntity(ArrayList(highItems), ArrayList(avoidPlanLatLonPoints)))
                        break

                    }
                    var medianIndex = 0
                    if (maxIntervals >= 0) {
                        if (targetStepPolyline.size != 1) {
                            medianIndex = (targetStepPolyline.size / 2)
                            highItems.add(targetStepPolyline[medianIndex])
                        } else {
                            highItems.addAll(targetStepPolyline)
                        }
                    }

                    if (maxIntervals > 0) {
                        avoidPlanLatLonPoints.addAll(targetStepPolyline)
                        --maxIntervals
                    } else if (maxIntervals == 0) {
                        // The closing step's polyline up to and including the middle point ends
                        // this segment, and from the middle point on it starts the next, so that
                        // point is in both avoid lists.
                        for (j in 0 .. medianIndex) {
                            avoidPlanLatLonPoints.add(targetStepPolyline[j])
                        }

                        // Copies are needed because both working lists are cleared and reused for
                        // the next segment right after.
                        val mutableHigh = ArrayList(highItems)
                        val mutableAvoid = ArrayList(avoidPlanLatLonPoints)

                        result.add(
                            RouteSplitEntity(
                                mutableHigh,
                                mutableAvoid
                            )
                        )
                        highItems.clear()
                        avoidPlanLatLonPoints.clear()
                        for (j in medianIndex until targetStepPolyline.size) {
                            avoidPlanLatLonPoints.add(targetStepPolyline[j])
                        }
                        maxIntervals = 15
                    }
                }

                return result
            } else {
                return null
            }
        }
    }
}
