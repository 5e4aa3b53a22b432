/*
 * Client-side Binder proxy that turns each interface call into a synchronous transaction on the
 * remote IBinder. Every call obtains a request and a reply Parcel, writes the interface token and
 * then its arguments in a fixed order, calls transact with a method-specific code, lets
 * readException rethrow any error sent back, and decodes the reply. The receiving side must read
 * the same token, code and argument order, so reordering writes or changing a code misroutes or
 * corrupts the call. Both parcels are recycled in finally blocks whether the transaction succeeds
 * or throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public final class RemoteServiceProxy implements RemoteServiceInterface {
    /**
     * Binder of the remote service; it must be set before any call, since every method transacts
     * on it, and asBinder hands it out directly.
     */
    public IBinder remote;

    /**
     * Sends the callback and a Bundle and reports the service's answer, decoded from the reply int
     * where any nonzero value means true.
     */
    @Override
    public final boolean sendCallbackBundle(RemoteCallback remoteCallback, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token must be written first so the receiver can check that the parcel is meant
            // for this interface before reading arguments.
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, bundle, 0);
            // Flag 0 makes this a blocking two-way call, so the reply parcel is filled before
            // transact returns.
            this.remote.transact(6, obtain, obtain2, 0);
            // Rethrows an exception the service wrote into the reply; it must run before reading
            // the result, because the exception header comes first.
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final boolean sendCallbackUriBundle(RemoteCallback remoteCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, uri, 0);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(11, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Unlike the boolean calls, returns the reply int unchanged, so callers get the service's raw
     * value.
     */
    @Override
    public final int sendCallbackStringBundle(RemoteCallback remoteCallback, String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            obtain.writeString(str);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Sends only a long, with no callback, and returns true when the reply int is nonzero.
     */
    @Override
    public final boolean warmup(long j) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeLong(j);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Writes the callback as an interface and the extra IBinder as a raw strong binder, so the
     * service receives a live reference to both objects.
     */
    @Override
    public final boolean sendCallbackBinderBundle(RemoteCallback remoteCallback, IBinder iBinder, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            obtain.writeStrongBinder(iBinder);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(14, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final boolean sendCallbackUri(RemoteCallback remoteCallback, Uri uri) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, uri, 0);
            this.remote.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Encodes the list as its size followed by each element as a Parcelable, or a single -1 when
     * the list is null, letting the receiver tell null from empty; for example two elements write
     * 2 and then both items, while an empty list writes just 0. Every element must be Parcelable
     * or the cast throws ClassCastException before transact runs.
     */
    @Override
    public final boolean mayLaunchUrl(RemoteCallback remoteCallback, Uri uri, Bundle bundle, List list) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, uri, 0);
            AppConstants.writeParcelable(obtain, bundle, 0);
            if (list != null) {
                int size = list.size();
                obtain.writeInt(size);
                for (int i = 0; i < size; i++) {
                    AppConstants.writeParcelable(obtain, (Parcelable) list.get(i), 0);
                }
            } else {
                obtain.writeInt(-1);
            }
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Writes the callback, Uri, int and Bundle in that order; notifyIndexedUriBundle takes the
     * same parameters but writes the int before the Uri, so the two orders are not
     * interchangeable.
     */
    @Override
    public final boolean sendIndexedUriBundle(int i, Uri uri, Bundle bundle, RemoteCallback remoteCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, uri, 0);
            obtain.writeInt(i);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(12, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Returns the wrapped binder itself, so passing this proxy through a Parcel sends the remote
     * binder.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean notifyCallbackBundle(RemoteCallback remoteCallback, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(13, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * The int precedes the Uri here, the reverse of sendIndexedUriBundle, and a separate
     * transaction code is used.
     */
    @Override
    public final boolean notifyIndexedUriBundle(int i, Uri uri, Bundle bundle, RemoteCallback remoteCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            obtain.writeInt(i);
            AppConstants.writeParcelable(obtain, uri, 0);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(9, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Sends only the callback binder, with no other payload, and returns the decoded boolean
     * reply.
     */
    @Override
    public final boolean registerCallback(RemoteCallback remoteCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * The only call returning a Bundle, read from the reply with Bundle.CREATOR; it sends a string
     * and a Bundle but no callback.
     */
    @Override
    public final Bundle requestExtra(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeString(str);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(5, obtain, obtain2, 0);
            obtain2.readException();
            return (Bundle) AppConstants.readParcelable(obtain2, Bundle.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    /**
     * Writes exactly the same payload as notifyCallbackBundle and sendCallbackBundle; only the
     * transaction code tells these three calls apart.
     */
    @Override
    public final boolean notifyCallbackBundleAlt(RemoteCallback remoteCallback, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteCallback);
            AppConstants.writeParcelable(obtain, bundle, 0);
            this.remote.transact(10, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
