// Stand-in for com.amap.api.services.route.DriveStepV2 of the AMap search SDK.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStepV2 implements Parcelable {
    private String instruction;
    private String road;
    private int stepDistance;
    private List<LatLonPoint> polyline = new ArrayList<>();
    private Cost costDetail;

    public DriveStepV2() {
    }

    protected DriveStepV2(Parcel in) {
        instruction = in.readString();
        road = in.readString();
        stepDistance = in.readInt();
        in.readTypedList(polyline, LatLonPoint.CREATOR);
        costDetail = in.readParcelable(Cost.class.getClassLoader());
    }

    public void setInstruction(String instruction) { this.instruction = instruction; }
    /** Metres. */
    public int getStepDistance() { return stepDistance; }
    public void setStepDistance(int stepDistance) { this.stepDistance = stepDistance; }
    public List<LatLonPoint> getPolyline() { return polyline; }
    public void setPolyline(List<LatLonPoint> polyline) { this.polyline = polyline; }
    public Cost getCostDetail() { return costDetail; }
    public void setCostDetail(Cost costDetail) { this.costDetail = costDetail; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeString(road);
        dest.writeInt(stepDistance);
        dest.writeTypedList(polyline);
        dest.writeParcelable(costDetail, flags);
    }

    public static final Creator<DriveStepV2> CREATOR = new Creator<DriveStepV2>() {
        @Override public DriveStepV2 createFromParcel(Parcel in) { return new DriveStepV2(in); }
        @Override public DriveStepV2[] newArray(int size) { return new DriveStepV2[size]; }
    };
}
