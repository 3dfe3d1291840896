package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.navi.data.RouteSplitEntity;

/**
 * Parcelable.Creator that R8 merged for several parcelables; the only kind built is 9, RouteSplitEntity
 * (its split points).
 */
public final class e implements Parcelable.Creator {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        RouteSplitEntity entity = new RouteSplitEntity();
        entity.splits = in.createTypedArrayList(LatLonPoint.CREATOR);
        return entity;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RouteSplitEntity[size];
    }
}
