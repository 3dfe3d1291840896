/*
 * Receives AMap location fixes and routes them by the type code given at construction, casting the
 * untyped trigger to the matching owner. Type 0 forwards a good fix to a BelviNorFragment's
 * location source listener and centres its map. Type 1 filters fixes for a TrackService, adds up
 * distance and queues TrackPointEntity rows into its cache manager. Type 2 pushes fixes into an
 * RxJava FlowableEmitter, and any other type only centres a given AMap. A fix is good only when it
 * is non-null with error code 0; bad fixes are dropped silently except in type 1, which logs them.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.elvishew.xlog.XLog;
import com.lorranor.db.track.TrackPointEntity;
import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.belvinor.track.service.TrackPointCacheManager;
import com.lorranor.belvinor.track.service.TrackService;

import io.reactivex.rxjava3.core.FlowableEmitter;

public final class BelviNorLocationListener implements AMapLocationListener {
    public final int type;
    public final Object trigger;

    public BelviNorLocationListener(int type, Object trigger) {
        this.type = type;
        this.trigger = trigger;
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        switch(type) {
            case 0:
                {
                    BelviNorFragment fragment = (BelviNorFragment) this.trigger;
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        LocationSource.OnLocationChangedListener listener = fragment.locationChangedListener;
                        if (listener != null) {
                            listener.onLocationChanged(amapLocation);
                        }
                        AMap map = fragment.aMap;
                        if (map != null) {
                            // The camera jumps without animation to zoom 12 with no tilt and no
                            // bearing.
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 12.0f, 0.0f, 0.0f)));
                        }
                    }
                    return;
                }
            case 1:
                {
                    TrackService trigger = (TrackService) this.trigger;
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        // Points are collected only while the service status equals 3; for any
                        // other status a warning is logged and the fix is ignored.
                        if (trigger.status != 3) {
                            StringBuilder msgBuilder = new StringBuilder();
                            msgBuilder.append("轨迹服务---> 收到采集定位点, 但服务状态未处于 ");
                            String currentStateStr;
                            switch (trigger.status) {
                                case 1: currentStateStr = "IDLE"; break;
                                case 2: currentStateStr = "TRACKING"; break;
                                case 3: currentStateStr = "UPLOADING"; break;
                                default: throw null;
                            }
                            msgBuilder.append(currentStateStr).append(" 状态，忽略。");
                            XLog.w(msgBuilder.toString());
                            return;
                        }

                        // getSpeed is in metres per second, so multiplying by 3.6 gives km/h; for
                        // example 5 m/s becomes 18 km/h.
                        float speedKmh = amapLocation.getSpeed() * 3.6f;
                        // Fixes at or below 0.3 km/h never become points and do not advance
                        // lastLocation.
                        if (speedKmh <= 0.3f) {
                            return;
                        }
                        // With no comparison point yet, a previousLocation kept by the service is
                        // preferred so the current fix can be measured at once; otherwise the
                        // current fix only seeds lastLocation and is not stored.
                        if (trigger.lastLocation == null) {
                            if (trigger.previousLocation != null) {
                                trigger.lastLocation = trigger.previousLocation;
                                XLog.e("轨迹服务---> 使用精准起点作为首个比较点。");
                            } else {
                                trigger.lastLocation = amapLocation;
                                XLog.e("轨迹服务---> 将当前点作为首个轨迹点。");
                                return;
                            }
                        }

                        LatLng currentPos = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        LatLng lastPos = new LatLng(trigger.lastLocation.getLatitude(), trigger.lastLocation.getLongitude());
                        float distance = AMapUtils.calculateLineDistance(lastPos, currentPos);

                        // Faster movement allows a shorter minimum gap between stored points. At
                        // 18 km/h the gap must be at least 8000 ms, at 70 km/h 3000 ms, and at 0.8
                        // km/h a full minute.
                        long timeDelta = amapLocation.getTime() - trigger.lastLocation.getTime();
                        long minInterval;
                        if (speedKmh <= 1.0f) {
                            minInterval = 60000;
                        } else if (speedKmh <= 15.0f) {
                            minInterval = 10000;
                        } else if (speedKmh <= 30.0f) {
                            minInterval = 8000;
                        } else if (speedKmh <= 60.0f) {
                            minInterval = 5000;
                        } else if (speedKmh <= 100.0f) {
                            minInterval = 3000;
                        } else {
                            minInterval = 2000;
                        }

                        // A fix timestamped at or before lastLocation is rejected, as is one
                        // arriving sooner than minInterval. Rejected fixes leave lastLocation
                        // unchanged, so the next fix is measured from the same point.
                        if (timeDelta > 0 && timeDelta >= minInterval) {
                            // A jump of 100 m or more while moving at 1 km/h or less is treated as
                            // a drift point and discarded.
                            if (speedKmh <= 1.0f && distance >= 100.0f) {
                                XLog.log(5, "轨迹服务---> 飘星点被过滤: 速度(%.2f km/h)极低但距离(%.1f m)过大。", new Object[]{speedKmh, distance});
                                return;
                            }

                            // distance is straight-line metres from lastLocation, so totalDistance
                            // sums straight segments between accepted points.
                            trigger.totalDistance += distance;
                            XLog.log(4, "轨迹服务---> 采集到有效点: 速度 %.2f km/h, 距离 %.1f m, 累计 %.1f m", new Object[]{speedKmh, distance, trigger.totalDistance});
                            trigger.lastLocation = amapLocation;

                            TrackPointEntity point = new TrackPointEntity();
                            point.latitude = amapLocation.getLatitude();
                            point.longitude = amapLocation.getLongitude();
                            point.locateTime = amapLocation.getTime();
                            // The stored speed is in km/h, the same value as speedKmh.
                            point.speed = amapLocation.getSpeed() * 3.6F;
                            point.direction = amapLocation.getBearing();
                            point.height = amapLocation.getAltitude();
                            point.accuracy = amapLocation.getAccuracy();
                            // Without a trackId the point keeps the entity's default trackId.
                            if (trigger.trackId != null) {
                                point.trackId = trigger.trackId;
                            }

                            TrackPointCacheManager cache = trigger.cacheManager;
                            // pendingPoints is guarded by the cache manager's own monitor, so code
                            // elsewhere that reads or drains the list needs to lock the same
                            // object.
                            synchronized(cache) {
                                cache.pendingPoints.add(point);
                            }
                        }
                    } else {
                        // Both parts fall back to the text null when the fix itself is null, so
                        // the warning is still written.
                        String errorCode = (amapLocation != null) ? String.valueOf(amapLocation.getErrorCode()) : "null";
                        String errorInfo = (amapLocation != null) ? amapLocation.getErrorInfo() : "null";
                        XLog.log(5, "轨迹服务---> 定位失败, ErrorCode: " + errorCode, new Object[]{" ErrorInfo: " + errorInfo});
                    }
                    return;
                }
            case 2:
                {
                    FlowableEmitter<AMapLocation> e = (FlowableEmitter) this.trigger;
                    // Nothing is emitted after the subscriber cancels. Failed fixes are never
                    // passed on as errors, so the stream is not ended by them.
                    if (!e.isCancelled() && amapLocation != null && amapLocation.getErrorCode() == 0) {
                        e.onNext(amapLocation);
                    }
                    return;
                }
            default:
                {
                    // The map may be null; good fixes are then accepted but the camera does not
                    // move.
                    AMap map = (AMap) this.trigger;
                    int defaultIndex = NormalNaviActivity.DEFAULT_MODE;
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        if (map != null) {
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 12.0f, 0.0f, 0.0f)));
                        }
                    }
                    return;
                }
        }
    }
}
