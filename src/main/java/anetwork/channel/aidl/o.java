package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.belvinor.navi.RouteSplitEntity;

/**
 * Parcelable.Creator that R8 merged for several parcelables; the kind built here is 6,
 * navi.RouteSplitEntity (its way points and route points).
 */
public final class o implements Parcelable.Creator {
    public final int kind;

    public o(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new RouteSplitEntity(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RouteSplitEntity[size];
    }
}
