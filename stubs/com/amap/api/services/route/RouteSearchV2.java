// Stand-in for com.amap.api.services.route.RouteSearchV2 of the AMap search SDK: a drive route is one path
// from the start through the pass-by points to the end, a straight step per leg, its length computed
// (haversine) and its duration from a fixed speed; a leg that crosses an area to avoid goes round it by
// the corners of the area's box.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class RouteSearchV2 {

    /** Speed a leg is driven at, metres per second (40 km/h). */
    static final double SPEED = 40 / 3.6;

    public enum DrivingStrategy {
        DEFAULT(32), AVOID_CONGESTION(33), HIGHWAY_PRIORITY(34), AVOID_HIGHWAY(35), LESS_CHARGE(36),
        AVOID_CONGESTION_AVOID_HIGHWAY(37), LESS_CHARGE_AVOID_HIGHWAY(38), SPEED_PRIORITY(39);

        private final int value;

        DrivingStrategy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class FromAndTo implements Parcelable {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        protected FromAndTo(Parcel in) {
            from = in.readParcelable(LatLonPoint.class.getClassLoader());
            to = in.readParcelable(LatLonPoint.class.getClassLoader());
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(from, flags);
            dest.writeParcelable(to, flags);
        }

        public static final Creator<FromAndTo> CREATOR = new Creator<FromAndTo>() {
            @Override public FromAndTo createFromParcel(Parcel in) { return new FromAndTo(in); }
            @Override public FromAndTo[] newArray(int size) { return new FromAndTo[size]; }
        };
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final DrivingStrategy mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;

        /**
         * avoidRoad is never stored, so a road to avoid has no effect in this stub, unlike the
         * SDK.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, DrivingStrategy mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public DrivingStrategy getMode() { return mode; }
        public List<LatLonPoint> getPassedByPoints() { return passedByPoints; }
        public List<List<LatLonPoint>> getAvoidpolygons() { return avoidpolygons; }
        /**
         * Empty body: each step here always gets its polyline and cost, while in the SDK these
         * fields select which details the answer carries.
         */
        public void setShowFields(int showFields) { }
    }

    public RouteSearchV2(Context context) throws AMapException {
    }

    /**
     * The strategy only names the single path built here and changes no leg, while in the SDK it
     * shapes the route the service plans.
     */
    public DriveRouteResultV2 calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        if (query == null || query.getFromAndTo() == null || query.getFromAndTo().getFrom() == null
                || query.getFromAndTo().getTo() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.getFromAndTo().getFrom());
        if (query.getPassedByPoints() != null) {
            for (LatLonPoint p : query.getPassedByPoints()) if (p != null) points.add(p);
        }
        points.add(query.getFromAndTo().getTo());
        avoid(points, query.getAvoidpolygons());

        DrivePathV2 path = new DrivePathV2();
        List<DriveStepV2> steps = new ArrayList<>();
        float distance = 0;
        long duration = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLonPoint a = points.get(i), b = points.get(i + 1);
            int metres = (int) Math.round(PlaceData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude()));
            long seconds = Math.round(metres / SPEED);
            DriveStepV2 step = new DriveStepV2();
            List<LatLonPoint> line = new ArrayList<>();
            line.add(a.copy());
            line.add(b.copy());
            step.setPolyline(line);
            step.setStepDistance(metres);
            step.setInstruction((i + 2 < points.size() ? "直行到达途经点" : "直行到达终点") + "，行驶" + metres + "米");
            Cost cost = new Cost();
            cost.setDuration(seconds);
            step.setCostDetail(cost);
            steps.add(step);
            distance += metres;
            duration += seconds;
        }
        path.setSteps(steps);
        path.setDistance(distance);
        path.setDuration(duration);
        path.setStrategy(query.getMode() == null ? DrivingStrategy.DEFAULT.name() : query.getMode().name());
        // Tolls are never set in this stub and stay 0; the SDK fills them in from the planned
        // route.
        Cost cost = new Cost();
        cost.setDuration(duration);
        path.setCost(cost);

        DriveRouteResultV2 result = new DriveRouteResultV2();
        result.setDriveQuery(query);
        result.setStartPos(query.getFromAndTo().getFrom());
        result.setTargetPos(query.getFromAndTo().getTo());
        List<DrivePathV2> paths = new ArrayList<>();
        paths.add(path);
        result.setPaths(paths);
        return result;
    }

    /** Puts detour corners into the legs that cross an area, until none does (or after 50 tries). */
    private static void avoid(List<LatLonPoint> points, List<List<LatLonPoint>> areas) {
        if (areas == null) return;
        for (int tries = 0; tries < 50; tries++) {
            boolean crossed = false;
            for (int i = 0; i + 1 < points.size() && !crossed; i++) {
                for (List<LatLonPoint> area : areas) {
                    if (area == null || area.size() < 3 || !crosses(points.get(i), points.get(i + 1), area)) continue;
                    points.add(i + 1, corner(points.get(i), points.get(i + 1), area));
                    crossed = true;
                    break;
                }
            }
            if (!crossed) return;
        }
    }

    /** Whether a point every 20 m along the leg, ends left out, lies in the area. */
    private static boolean crosses(LatLonPoint a, LatLonPoint b, List<LatLonPoint> area) {
        int n = Math.max(2, (int) (PlaceData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude()) / 20));
        for (int k = 1; k < n; k++) {
            double lat = a.getLatitude() + (b.getLatitude() - a.getLatitude()) * k / n;
            double lng = a.getLongitude() + (b.getLongitude() - a.getLongitude()) * k / n;
            if (inside(lat, lng, area)) return true;
        }
        return false;
    }

    private static boolean inside(double lat, double lng, List<LatLonPoint> area) {
        boolean in = false;
        for (int i = 0, j = area.size() - 1; i < area.size(); j = i++) {
            LatLonPoint p = area.get(i), q = area.get(j);
            if ((p.getLatitude() > lat) != (q.getLatitude() > lat)
                    && lng < (q.getLongitude() - p.getLongitude()) * (lat - p.getLatitude()) / (q.getLatitude() - p.getLatitude()) + p.getLongitude()) {
                in = !in;
            }
        }
        return in;
    }

    /** The corner of the area's box, 100 m out, that makes the shortest way from a to b and lies outside. */
    private static LatLonPoint corner(LatLonPoint a, LatLonPoint b, List<LatLonPoint> area) {
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLonPoint p : area) {
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLng = Math.min(minLng, p.getLongitude());
            maxLng = Math.max(maxLng, p.getLongitude());
        }
        double dLat = 0.0009, dLng = 0.0009 / Math.cos(Math.toRadians((minLat + maxLat) / 2));
        LatLonPoint best = null;
        double bestLength = Double.MAX_VALUE;
        for (double lat : new double[]{minLat - dLat, maxLat + dLat}) {
            for (double lng : new double[]{minLng - dLng, maxLng + dLng}) {
                LatLonPoint c = new LatLonPoint(lat, lng);
                double length = PlaceData.distance(a.getLatitude(), a.getLongitude(), lat, lng)
                        + PlaceData.distance(lat, lng, b.getLatitude(), b.getLongitude());
                if (length < bestLength && !c.equals(a) && !c.equals(b)) {
                    best = c;
                    bestLength = length;
                }
            }
        }
        return best;
    }
}
