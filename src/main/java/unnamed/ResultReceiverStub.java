/*
 * Binder endpoint that takes result deliveries from Binder callers and passes them to a local
 * ResultReceiver. onTransact hands every call to handleTransaction, which unpacks a result code
 * and an optional Bundle and calls send, which forwards both through receiver.b.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverCallback {

    public static final int SEND_RESULT;

    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        super();
        this.receiver = receiver;
        // Registers this object under the descriptor "z72", which callers must present for code 1
        // to be accepted.
        this.attachInterface(this, "z72");
    }

    @Override
    public final void send(int resultCode, Bundle resultData) {
        ResultReceiver resultReceiver = this.receiver;
        resultReceiver.getClass();
        resultReceiver.b(resultCode, resultData);
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) this;
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("z72");
                int resultCode = data.readInt();

                Bundle bundle;
                // A nonzero flag means a Bundle follows in the parcel; zero delivers null.
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }

                this.send(resultCode, bundle);
                return true;
            // This code is answered by writing the descriptor into the reply.
            case 1598968902:
                reply.writeString("z72");
                return true;
            // Any other code falls through to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return this.handleTransaction(code, data, reply, flags);
    }

    static {
        SEND_RESULT = 0;
    }
}
