/*
 * Parcelable.Creator that rebuilds ForceUpdateData from four strings read from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ir.privazo.dataprovider.data.response.ForceUpdateData;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final ForceUpdateData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the order in which the strings were written to the parcel, and
        // each readString may return null.
        return new ForceUpdateData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final ForceUpdateData[] newArray(int i) {
        return new ForceUpdateData[i];
    }
}
