/*
 * Client-side Binder proxy for RemoteTrustedService. Every call obtains a data Parcel and a reply
 * Parcel, writes the interface token and then its arguments, and makes a synchronous transact with
 * a fixed code. It rethrows any remote exception through readException, reads the reply, and
 * recycles both parcels in finally. Codes: 2 queryBundle, 3 cancelNotify, 4 getSmallIconId, 5
 * fetchSmallIcon, 6 checkNotificationsEnabled, 7 fetchExtras, 9 notifyWithChannel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 implements RemoteTrustedService {
   /**
    * Must be set before any call, since every method transacts through it.
    */
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void cancelNotify(Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         // The token must be written first so the service can check which interface the call is
         // for.
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         Checks.writeNullableParcelable(data, bundle, 0);
         // Flags 0 makes this a blocking two-way call that waits for the reply.
         this.remote.transact(3, data, reply, 0);
         // Must come before any result is read, because the reply begins with the exception
         // status.
         reply.readException();
      } finally {
         // Recycling in finally returns both parcels to the pool even when transact or
         // readException throws.
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final Bundle checkNotificationsEnabled(Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Bundle result;
      try {
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         Checks.writeNullableParcelable(data, bundle, 0);
         this.remote.transact(6, data, reply, 0);
         reply.readException();
         // The reply may carry a null Bundle.
         result = (Bundle)Checks.readNullableParcelable(reply, Bundle.CREATOR);
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final Bundle fetchExtras() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Bundle result;
      try {
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         result = (Bundle)Checks.readNullableParcelable(reply, Bundle.CREATOR);
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final Bundle fetchSmallIcon() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Bundle result;
      try {
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         // No arguments follow the token for this code.
         this.remote.transact(5, data, reply, 0);
         reply.readException();
         result = (Bundle)Checks.readNullableParcelable(reply, Bundle.CREATOR);
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final int getSmallIconId() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         this.remote.transact(4, data, reply, 0);
         reply.readException();
         // The reply holds a plain int after the exception status.
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final Bundle notifyWithChannel(Bundle bundle, String channel, IBinder binder) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Bundle result;
      try {
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         // The service must read these in the same order: channel, then bundle, then binder.
         data.writeString(channel);
         Checks.writeNullableParcelable(data, bundle, 0);
         // The binder is written as a live object reference, not copied.
         data.writeStrongBinder(binder);
         this.remote.transact(9, data, reply, 0);
         reply.readException();
         result = (Bundle)Checks.readNullableParcelable(reply, Bundle.CREATOR);
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final Bundle queryBundle(Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Bundle result;
      try {
         data.writeInterfaceToken(RemoteTrustedService.DESCRIPTOR);
         Checks.writeNullableParcelable(data, bundle, 0);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         result = (Bundle)Checks.readNullableParcelable(reply, Bundle.CREATOR);
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
