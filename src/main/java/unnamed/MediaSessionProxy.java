/*
 * Client-side Binder proxy for a media session. Each call obtains request and reply Parcels,
 * writes the interface token and sends a transaction code over the remote binder. It then rethrows
 * any exception carried in the reply before unmarshalling the result. Both parcels are recycled in
 * finally blocks, so they are released even when the transaction or the unmarshalling throws. The
 * remote field must be set before any call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

public final class MediaSessionProxy implements android.support.v4.media.session.b {
  public IBinder remote;

  @Override
  public final PendingIntent g() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    PendingIntent _result;
    try {
      _data.writeInterfaceToken("android.support.v4.media.session.b");
      // Code 8 returns a PendingIntent. A false status only reads a static field, and the reply is
      // still parsed.
      boolean _status = remote.transact(8, _data, _reply, 0);
      if (!_status) {
        int ignored = android.support.v4.media.session.a.a;
      }
      _reply.readException();
      // A nullable parcelable follows a flag int: zero means null, and any other value means the
      // object comes next in the reply.
      if ((0!=_reply.readInt())) {
        _result = PendingIntent.CREATOR.createFromParcel(_reply);
      }
      else {
        _result = null;
      }
    }
    finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }

  @Override
  public final MediaMetadataCompat getMetadata() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    MediaMetadataCompat _result;
    try {
      _data.writeInterfaceToken("android.support.v4.media.session.b");
      boolean _status = remote.transact(27, _data, _reply, 0);
      if (!_status) {
        int ignored = android.support.v4.media.session.a.a;
      }
      _reply.readException();
      if ((0!=_reply.readInt())) {
        _result = MediaMetadataCompat.CREATOR.createFromParcel(_reply);
      }
      else {
        _result = null;
      }
    }
    finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void f0(ControllerCallback controller) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("android.support.v4.media.session.b");
      // A null controller is sent as a null binder instead of being rejected.
      _data.writeStrongBinder((((controller!=null))?(controller.asBinder()):(null)));
      boolean _status = remote.transact(3, _data, _reply, 0);
      if (!_status) {
        int ignored = android.support.v4.media.session.a.a;
      }
      _reply.readException();
    }
    finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final boolean o(KeyEvent event) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    boolean _result;
    try {
      _data.writeInterfaceToken("android.support.v4.media.session.b");
      // The key event is written with the same leading presence flag that nullable replies use.
      if ((event!=null)) {
        _data.writeInt(1);
        event.writeToParcel(_data, 0);
      }
      else {
        _data.writeInt(0);
      }
      boolean _status = remote.transact(2, _data, _reply, 0);
      if (!_status) {
        int ignored = android.support.v4.media.session.a.a;
      }
      _reply.readException();
      // Any non-zero reply int counts as true.
      _result = (0!=_reply.readInt());
    }
    finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }
}
