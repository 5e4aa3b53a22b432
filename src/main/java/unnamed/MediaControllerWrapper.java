/*
 * Wraps a media controller built from a session token, given either directly or through a
 * MediaSessionHolder, and converts the controller's framework metadata into MediaMetadataCompat.
 * Both constructors reject a null argument before building anything. Only the holder constructor
 * chooses ControllerImplApi29, and only on API 29 and above.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadata;
import android.os.Build;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

import java.util.concurrent.ConcurrentHashMap;

public final class MediaControllerWrapper {

    public final android.support.v4.media.session.c controller;

    public MediaControllerWrapper(Context context, MediaSessionCompat$Token token) {
        new ConcurrentHashMap<>();
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        this.controller = new android.support.v4.media.session.c(context, token);
    }

    public MediaControllerWrapper(Context context, MediaSessionHolder session) {
        new ConcurrentHashMap<>();
        if (session == null) {
            throw new IllegalArgumentException("session must not be null");
        }
        MediaSessionCompat$Token token = session.impl.token;
        // On SDK 29 or newer the ControllerImplApi29 variant is built; older versions use the same
        // class as the token constructor.
        this.controller = Build.VERSION.SDK_INT >= 29 ? new ControllerImplApi29(context, token) : new android.support.v4.media.session.c(context, token);
    }

    public final MediaMetadataCompat getMetadata() {
        MediaMetadata metadata = this.controller.a.getMetadata();
        if (metadata != null) {
            ArrayMap keys = MediaMetadataCompat.d;
            // copy the framework metadata into the compat type through a parcel
            Parcel parcel = Parcel.obtain();
            metadata.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            MediaMetadataCompat compat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            compat.b = metadata;
            return compat;
        }
        // Returns null when the controller reports no metadata.
        return null;
    }
}
