/*
 * Receives Binder transactions for PostMessageService and turns them into calls on a callback read
 * from the same parcel. onTransact checks the interface descriptor, answers descriptor queries,
 * and unpacks codes 2 and 3 in the exact order the caller wrote them.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends Binder implements PostMessageService {

   public static final int DEFAULT_FLAGS = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String interfaceDescriptor = PostMessageService.DESCRIPTOR;
        // Codes 1 to 16777215 are the user transaction range, and each such call must carry the
        // matching interface token or enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(interfaceDescriptor);
        }

        // This value is IBinder.INTERFACE_TRANSACTION, answered with the descriptor and no token
        // check.
        if (code == 1598968902) {
            reply.writeString(interfaceDescriptor);
            return true;
        } else {
            switch (code) {
                case 2:
                    PostMessageCallback callback = PostMessageCallbackStub.asInterface(data.readStrongBinder());
                    // An int flag before the bundle says whether one follows; 0 means null and no
                    // bundle bytes are read.
                    Bundle extras = (Bundle) (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    callback.onChannelReady(extras);
                    reply.writeNoException();
                    return true;
                case 3:
                    PostMessageCallback callback1 = PostMessageCallbackStub.asInterface(data.readStrongBinder());
                    // The origin string is read between the binder and the bundle, matching the
                    // order in which the caller wrote them.
                    String origin = data.readString();
                    Bundle extras2 = (Bundle) (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    callback1.onPostMessage(origin, extras2);
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder, which handles its own built-in codes and returns
                    // false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
