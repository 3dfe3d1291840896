// Stand-in for com.amap.api.services.route.DrivePathV2 of the AMap search SDK.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DrivePathV2 implements Parcelable {
    private float distance;
    private long duration;
    private String strategy;
    private List<DriveStepV2> steps = new ArrayList<>();
    private Cost cost;

    public DrivePathV2() {
    }

    protected DrivePathV2(Parcel in) {
        distance = in.readFloat();
        duration = in.readLong();
        strategy = in.readString();
        in.readTypedList(steps, DriveStepV2.CREATOR);
        cost = in.readParcelable(Cost.class.getClassLoader());
    }

    /** Metres. */
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    /** Seconds. */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getStrategy() { return strategy; }
    public void setStrategy(String strategy) { this.strategy = strategy; }
    public List<DriveStepV2> getSteps() { return steps; }
    public void setSteps(List<DriveStepV2> steps) { this.steps = steps; }
    public Cost getCost() { return cost; }
    public void setCost(Cost cost) { this.cost = cost; }

    /** The points of all steps in order, a point shared by two steps given once. */
    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> line = new ArrayList<>();
        for (DriveStepV2 step : steps) {
            for (LatLonPoint p : step.getPolyline()) {
                if (line.isEmpty() || !line.get(line.size() - 1).equals(p)) line.add(p);
            }
        }
        return line;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeLong(duration);
        dest.writeString(strategy);
        dest.writeTypedList(steps);
        dest.writeParcelable(cost, flags);
    }

    public static final Creator<DrivePathV2> CREATOR = new Creator<DrivePathV2>() {
        @Override public DrivePathV2 createFromParcel(Parcel in) { return new DrivePathV2(in); }
        @Override public DrivePathV2[] newArray(int size) { return new DrivePathV2[size]; }
    };
}
