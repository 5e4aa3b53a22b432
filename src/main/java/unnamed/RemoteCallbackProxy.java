/*
 * Sends a result code and an optional Bundle to a remote binder as a one-way call with transaction
 * code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy implements ResultReceiverCallback {
    public IBinder remote;

    @Override
    public final void sendBundle(int result, Bundle bundle) throws RemoteException {
        Parcel parcel;

        parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("z72");
            parcel.writeInt(result);
            // A leading 1 or 0 marks whether a Bundle follows, so the receiving side knows whether
            // to read one.
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Flag 1 is FLAG_ONEWAY, so transact returns without waiting and no reply parcel is
            // needed.
            if (!remote.transact(1, parcel, null, 1)) {
                int k = ResultReceiverStub.SEND_RESULT;
            }
        } finally {
            // The parcel is recycled even if writing or transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
