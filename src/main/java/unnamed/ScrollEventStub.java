/*
 * Binder stub for IScrollEventListener that unpacks incoming calls into onVerticalScrollEvent,
 * onGreatestScrollPercentageIncreased and onSessionEnded, which subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ScrollEventStub extends Binder implements IScrollEventListener {
    public ScrollEventStub() {
        attachInterface(this, IScrollEventListener.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = IScrollEventListener.DESCRIPTOR;
        // 1 to 16777215 is the FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION range, so only user
        // calls must carry the interface token.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // 1598968902 is INTERFACE_TRANSACTION; the reply carries the descriptor.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 2) {
            // Codes 2, 3 and 4 each read an int argument, then a flag int. A Bundle follows only
            // when the flag is nonzero, otherwise null is passed. Nothing is written to the reply,
            // and any other code goes to the superclass.
            Bundle bundle = null;
            if (i != 3) {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (i != 4) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                boolean z = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) creator.createFromParcel(parcel);
                }
                onSessionEnded(z, bundle);
                return true;
            }
            int readInt = parcel.readInt();
            if (parcel.readInt() != 0) {
                bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
            }
            onGreatestScrollPercentageIncreased(readInt, bundle);
            return true;
        } else {
            boolean z2 = parcel.readInt() != 0;
            Bundle bundle = null;
            if (parcel.readInt() != 0) {
                bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
            }
            onVerticalScrollEvent(z2, bundle);
            return true;
        }
    }
}
