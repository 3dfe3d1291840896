// Stand-in for com.amap.api.navi.AMapNavi of the AMap navigation SDK (a plain stand-in): a route is the
// straight legs from the start through the way points to the end, its length computed (haversine) and its
// time from a fixed speed; guidance follows the device location (GPS navigation) or a simulated drive along
// the route (emulator navigation). Listeners are called on the main looper.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;

    private static final double EARTH_RADIUS = 6371008.8;
    /** Speed a route is driven at, metres per second (40 km/h). */
    private static final double SPEED = 40 / 3.6;
    /** How near (metres) a point counts as reached. */
    private static final double ARRIVED = 30;
    /** The emulator moves every this many milliseconds. */
    private static final long EMULATOR_TICK = 1000;
    private static final int CALC_DRIVE = 0;

    private static AMapNavi instance;
    private static boolean destroyed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextRouteId = 12;
    private AMapNaviPath naviPath;

    private int naviType;
    private boolean navigating;
    private int nextWayPoint;
    private double emulatorDistance;
    private boolean speaking = true;
    private boolean useInnerVoice;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (navigating && naviType == GPSNaviMode) progress(new NaviLatLng(location.getLatitude(), location.getLongitude()),
                    location.getSpeed() * 3.6f, location.getBearing());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable emulatorTick = new Runnable() {
        @Override
        public void run() {
            if (!navigating || naviType != EmulatorNaviMode || naviPath == null) return;
            emulatorDistance += SPEED * EMULATOR_TICK / 1000.0;
            NaviLatLng at = pointAlong(naviPath.getCoordList(), emulatorDistance);
            progress(at, (float) (SPEED * 3.6), 0f);
            if (navigating) main.postDelayed(this, EMULATOR_TICK);
        }
    };

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
        if (instance == null) {
            instance = new AMapNavi(context);
            destroyed = false;
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopNavi();
            instance.listeners.clear();
            instance.parallelRoadListeners.clear();
            instance.paths.clear();
            instance = null;
        }
        destroyed = true;
    }

    public static synchronized boolean isDestroyed() {
        return destroyed;
    }

    /** No speech engine is driven here, so nothing is ever being spoken. */
    public static boolean isTtsPlaying() {
        return false;
    }

    // ------------------------------------------------------------------ listeners

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        if (listener != null && !parallelRoadListeners.contains(listener)) parallelRoadListeners.add(listener);
    }

    public void removeParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.remove(listener);
    }

    private interface Call {
        void on(AMapNaviListener l);
    }

    private void each(Call call) {
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) call.on(l);
        });
    }

    // ------------------------------------------------------------------ route calculation

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        NaviLatLng start = first(from);
        if (start == null) start = deviceLocation();
        return calculate(start, first(to), wayPoints, strategy);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculate(deviceLocation(), first(to), wayPoints, strategy);
    }

    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        return calculate(from == null ? deviceLocation() : toNavi(from), to == null ? null : toNavi(to), toNavi(wayPoints), strategy);
    }

    /** Calculates a route apart from the navigation's own: the answer goes only to the given listener. */
    public boolean independentCalculateRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy,
                                             int transportType, AMapNaviIndependentRouteListener listener) {
        NaviLatLng start = from == null ? deviceLocation() : toNavi(from);
        NaviLatLng end = to == null ? null : toNavi(to);
        List<NaviLatLng> ways = toNavi(wayPoints);
        AMapCalcRouteResult error = check(start, end, ways);
        main.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onIndependentCalculateFail(error);
                return;
            }
            AMapNaviPath path = build(nextRouteId++, start, end, ways, strategy);
            listener.onIndependentCalculateSuccess(new AMapNaviPathGroup(Collections.singletonList(path)));
        });
        return true;
    }

    /** Recalculates the current route from where the device is (or the route's start) with a new strategy. */
    public boolean reCalculateRoute(int strategy) {
        if (naviPath == null) return false;
        NaviLatLng start = deviceLocation();
        if (start == null) start = naviPath.getStartPoint();
        List<NaviLatLng> ways = new ArrayList<>(naviPath.getWayPoint().subList(Math.min(nextWayPoint, naviPath.getWayPoint().size()), naviPath.getWayPoint().size()));
        return calculate(start, naviPath.getEndPoint(), ways, strategy);
    }

    private boolean calculate(NaviLatLng start, NaviLatLng end, List<NaviLatLng> ways, int strategy) {
        List<NaviLatLng> wayList = ways == null ? new ArrayList<>() : new ArrayList<>(ways);
        AMapCalcRouteResult error = check(start, end, wayList);
        if (error != null) {
            each(l -> {
                l.onCalculateRouteFailure(error.getErrorCode());
                l.onCalculateRouteFailure(error);
            });
            return true;
        }
        int id = nextRouteId++;
        AMapNaviPath path = build(id, start, end, wayList, strategy);
        paths.clear();
        paths.put(id, path);
        naviPath = path;
        int[] ids = {id};
        AMapCalcRouteResult result = new AMapCalcRouteResult(AMapCalcRouteResult.SUCCESS, ids, CALC_DRIVE, "success", "");
        each(l -> {
            l.onCalculateRouteSuccess(ids);
            l.onCalculateRouteSuccess(result);
        });
        return true;
    }

    private static AMapCalcRouteResult check(NaviLatLng start, NaviLatLng end, List<NaviLatLng> ways) {
        if (start == null) {
            return new AMapCalcRouteResult(AMapCalcRouteResult.ERROR_START_POINT, new int[0], CALC_DRIVE, "起点错误", "no start point");
        }
        if (end == null) {
            return new AMapCalcRouteResult(AMapCalcRouteResult.ERROR_END_POINT, new int[0], CALC_DRIVE, "终点错误", "no end point");
        }
        if (ways != null && ways.contains(null)) {
            return new AMapCalcRouteResult(AMapCalcRouteResult.ERROR_WAY_POINT, new int[0], CALC_DRIVE, "途经点错误", "empty way point");
        }
        return null;
    }

    private static AMapNaviPath build(int id, NaviLatLng start, NaviLatLng end, List<NaviLatLng> ways, int strategy) {
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(start);
        if (ways != null) coords.addAll(ways);
        coords.add(end);
        double length = 0;
        for (int i = 0; i + 1 < coords.size(); i++) length += distance(coords.get(i), coords.get(i + 1));
        int metres = (int) Math.round(length);
        return new AMapNaviPath(id, coords, ways == null ? new ArrayList<>() : new ArrayList<>(ways), metres,
                (int) Math.round(metres / SPEED), "推荐", strategy);
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(paths);
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public boolean selectRouteId(int id) {
        AMapNaviPath path = paths.get(id);
        if (path == null) return false;
        naviPath = path;
        return true;
    }

    // ------------------------------------------------------------------ guidance

    /** Starts guidance along the selected route: GPS follows the device, the emulator drives the route itself. */
    public boolean startNavi(int type) {
        if (naviPath == null || (type != GPSNaviMode && type != EmulatorNaviMode)) return false;
        stopNavi();
        naviType = type;
        navigating = true;
        nextWayPoint = 0;
        emulatorDistance = 0;
        final AMapNaviPath path = naviPath;
        each(l -> l.onStartNavi(type));
        speak("开始导航，全程" + formatLength(path.getAllLength()));
        if (type == EmulatorNaviMode) {
            main.postDelayed(emulatorTick, EMULATOR_TICK);
        } else {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                if (lm != null && lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                    lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, gpsListener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                each(l -> l.onGpsOpenStatus(false));
            }
        }
        return true;
    }

    /** Starts guidance along the main route of an independent route calculation. */
    public boolean startNaviWithPath(int type, AMapNaviPathGroup group) {
        if (group == null || group.getMainPath() == null) return false;
        paths.clear();
        for (int i = 0; i < group.getPathCount(); i++) {
            AMapNaviPath p = group.getPath(i);
            paths.put((int) p.getPathid(), p);
        }
        naviPath = group.getMainPath();
        return startNavi(type);
    }

    public void stopNavi() {
        if (!navigating) return;
        navigating = false;
        main.removeCallbacks(emulatorTick);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) lm.removeUpdates(gpsListener);
    }

    /** One step of guidance at the given point: location, remaining distance and time, way points, arrival. */
    private void progress(NaviLatLng at, float speedKmh, float bearing) {
        AMapNaviPath path = naviPath;
        if (path == null) return;
        List<NaviLatLng> coords = path.getCoordList();
        double remaining = remainingFrom(coords, at);
        AMapNaviLocation location = new AMapNaviLocation(at, System.currentTimeMillis(), speedKmh, bearing);
        NaviInfo info = new NaviInfo((int) Math.round(remaining), (int) Math.round(remaining / SPEED));
        each(l -> {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
        });
        List<NaviLatLng> ways = path.getWayPoint();
        while (nextWayPoint < ways.size() && distance(at, ways.get(nextWayPoint)) <= ARRIVED) {
            final int index = nextWayPoint++;
            each(l -> l.onArrivedWayPoint(index));
            speak("到达途经点");
        }
        if (distance(at, path.getEndPoint()) <= ARRIVED || remaining <= ARRIVED) {
            final boolean emulator = naviType == EmulatorNaviMode;
            stopNavi();
            speak("到达目的地，本次导航结束");
            each(l -> {
                l.onArriveDestination();
                if (emulator) l.onEndEmulatorNavi();
            });
        }
    }

    /** Metres along the route from the point's nearest position on it to the end. */
    private static double remainingFrom(List<NaviLatLng> coords, NaviLatLng at) {
        int nearest = 0;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < coords.size(); i++) {
            double d = distance(at, coords.get(i));
            if (d < best) { best = d; nearest = i; }
        }
        // from the point to the next route point not behind it, then along the route
        int next = nearest;
        if (nearest + 1 < coords.size() && distance(at, coords.get(nearest + 1)) < distance(coords.get(nearest), coords.get(nearest + 1))) {
            next = nearest + 1;
        }
        double rest = distance(at, coords.get(next));
        for (int i = next; i + 1 < coords.size(); i++) rest += distance(coords.get(i), coords.get(i + 1));
        return rest;
    }

    /** The point the given number of metres along the route. */
    private static NaviLatLng pointAlong(List<NaviLatLng> coords, double metres) {
        double left = metres;
        for (int i = 0; i + 1 < coords.size(); i++) {
            NaviLatLng a = coords.get(i), b = coords.get(i + 1);
            double leg = distance(a, b);
            if (left <= leg && leg > 0) {
                double f = left / leg;
                return new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
            }
            left -= leg;
        }
        return coords.get(coords.size() - 1);
    }

    // ------------------------------------------------------------------ aimless mode and voice

    public void startAimlessMode(int type) { }
    /**
     * Both aimless-mode methods are empty, so no updateAimlessModeStatistics or
     * updateAimlessModeCongestionInfo callback ever reaches a listener here. In the SDK, aimless
     * mode reports statistics and congestion while the device drives without a route.
     */
    public void stopAimlessMode() { }

    public void startSpeak() { speaking = true; }
    public void stopSpeak() { speaking = false; }

    /** Broadcast texts go to the listeners when the SDK's own voice is off and speaking is on. */
    private void speak(String text) {
        if (!speaking || useInnerVoice) return;
        each(l -> {
            l.onGetNavigationText(1, text);
            l.onGetNavigationText(text);
        });
    }

    /** Plays a text with the SDK's own voice; no speech engine is driven here, so it is only accepted. */
    public boolean playTTS(String text, boolean forcePlay) {
        return speaking && useInnerVoice && text != null && !text.isEmpty();
    }

    /**
     * The mode is ignored and true is always returned. The SDK uses the mode to choose how
     * detailed its voice broadcasts are.
     */
    public boolean setBroadcastMode(int mode) {
        return true;
    }

    /**
     * This method is empty, so the mode has no effect. In the SDK it sets how music playing on the
     * device is treated while navigation speaks.
     */
    public void setControlMusicVolumeMode(int mode) { }
    /**
     * isCallBackText is ignored here. With the inner voice on, speak sends no text to listeners
     * even when the flag is true, whereas the SDK still calls onGetNavigationText when it is set.
     */
    public void setUseInnerVoice(boolean isUseInnerVoice, boolean isCallBackText) { useInnerVoice = isUseInnerVoice; }
    /**
     * This method is empty, so onServiceAreaUpdate is never called. In the SDK it turns detailed
     * service area information on or off.
     */
    public void setServiceAreaDetailsEnable(boolean enable) { }

    // ------------------------------------------------------------------ helpers

    private NaviLatLng deviceLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location best = null;
        try {
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new NaviLatLng(best.getLatitude(), best.getLongitude());
    }

    private static NaviLatLng first(List<NaviLatLng> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static NaviLatLng toNavi(NaviPoi poi) {
        LatLng c = poi.getCoordinate();
        return c == null ? null : new NaviLatLng(c.latitude, c.longitude);
    }

    private static List<NaviLatLng> toNavi(List<NaviPoi> pois) {
        List<NaviLatLng> out = new ArrayList<>();
        if (pois != null) for (NaviPoi p : pois) out.add(p == null ? null : toNavi(p));
        return out;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static String formatLength(int metres) {
        return metres >= 1000 ? String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000.0) : metres + "米";
    }
}
