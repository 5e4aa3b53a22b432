/*
 * Receives Binder transactions under the descriptor s72 and maps each code to a handler.
 * INTERFACE_TRANSACTION replies with that descriptor. Codes 1, 3, 9, 10, 11, 12 and 13 first check
 * the caller's token with enforceInterface, then decode their arguments from the parcel. All of
 * them except 10 then pass the weakly held listener to Strings.notifyCallback. Codes it does not
 * recognise go to Binder.onTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaSessionStub extends Binder implements ControllerCallback {
	public MediaSessionStub() {
        attachInterface(this, "s72");
        // The reference wraps null, and the field is final, so get() on it yields null.
        listenerRef = new WeakReference(null);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
	public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        Object listener;
        WeakReference listenerRef;
        listenerRef = this.listenerRef;
        listener = listenerRef.get();
        // The state itself is not passed on; only the current listener goes to
        // Strings.notifyCallback.
        Strings.notifyCallback(listener);
    }

    /**
     * Every handled code that returns normally gives true. enforceInterface throws
     * SecurityException when the caller's token is not s72. Any Throwable, checked ones included,
     * leaves through rethrow.
     */
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        try {
        boolean dispatched = true;

        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("s72");
                return dispatched;
        }

        Object listener;
        MediaMetadataCompat metadata;
        PlaybackStateCompat state;
        CharSequence title;
        Bundle bundle;
        List list;
        ParcelableVolumeInfo volumeInfo;

        switch (code) {
			case 1:
				data.enforceInterface("s72");
				data.readString();
				// A nonzero int before a parcelable marks it as present. Zero means null, and
				// nothing more is read for that argument.
				bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				listener = listenerRef.get();
				Strings.notifyCallback(listener);
				return dispatched;
			case 2:
				data.enforceInterface("s72");
				((MediaControllerCallback) this).onSessionReady();
				throw null;
			case 3:
				data.enforceInterface("s72");
				state = data.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null;
				onPlaybackStateChanged(state);
				return dispatched;
			case 4:
				data.enforceInterface("s72");
				metadata = data.readInt() != 0 ? MediaMetadataCompat.CREATOR.createFromParcel(data) : null;
				((MediaControllerCallback) this).onMetadataChanged(metadata);
				throw null;
			case 5:
				data.enforceInterface("s72");
				list = data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR);
				throw new AssertionError();
			case 6:
				data.enforceInterface("s72");
				title = data.readInt() != 0 ? (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null;
				throw new AssertionError();
			case 7:
				data.enforceInterface("s72");
				bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				throw new AssertionError();
			case 8:
				data.enforceInterface("s72");
				volumeInfo = data.readInt() != 0 ? ParcelableVolumeInfo.CREATOR.createFromParcel(data) : null;
				((MediaControllerCallback) this).onVolumeInfoChanged(volumeInfo);
				throw null;
			case 9:
				data.enforceInterface("s72");
				// Cases 9 to 12 each read one int argument. Cases 9, 11 and 12 then notify the
				// listener, and case 10 does not.
				data.readInt();
				listener = listenerRef.get();
				Strings.notifyCallback(listener);
				return dispatched;
			case 10:
				data.enforceInterface("s72");
				data.readInt();
				return dispatched;
			case 11:
				data.enforceInterface("s72");
				data.readInt();
				listener = listenerRef.get();
				Strings.notifyCallback(listener);
				return dispatched;
			case 12:
				data.enforceInterface("s72");
				data.readInt();
				listener = listenerRef.get();
				Strings.notifyCallback(listener);
				return dispatched;
			case 13:
				data.enforceInterface("s72");
				listener = listenerRef.get();
				Strings.notifyCallback(listener);
				return dispatched;
            default:
                // Unknown codes fall to Binder's default handling, which returns false for codes
                // it does not know either.
                return super.onTransact(code, data, reply, flags);
        }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return dispatchTransaction(code, data, reply, flags);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final WeakReference listenerRef;
	
	public static final int DEFAULT_FLAGS = 0;
}
