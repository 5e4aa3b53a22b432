/*
 * Base class for a Binder service. It answers asBinder with itself and passes every transaction to
 * the subclass's onRemoteTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements IInterface {

    public abstract boolean onRemoteTransaction(
            int protocolVersionFromClient,
            Parcel parcel,
            Parcel parcel1) throws RemoteException;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(
            int protocolVersionFromClient,
            Parcel data,
            Parcel reply, int flags) throws RemoteException {

        // Codes above LAST_CALL_TRANSACTION are system transactions and go to Binder first; if
        // Binder does not handle one, it still reaches onRemoteTransaction. Codes in the user
        // range must carry this interface's descriptor, otherwise enforceInterface throws
        // SecurityException.
        if (protocolVersionFromClient > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(protocolVersionFromClient, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return onRemoteTransaction(protocolVersionFromClient, data, reply);
    }
}
