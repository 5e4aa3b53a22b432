/*
 * Static wrappers that register receivers through ContextCompat and build audio focus requests for
 * API 26 and up. This keeps the player's version-specific calls in one place.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

/** Version helpers of the audio player: receiver registration and audio focus requests. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** Registers an exported receiver (system broadcasts such as media buttons), as API 34 requires a flag. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver too.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static AudioFocusRequest.Builder audioFocusRequestBuilder() {
        // The request asks for full, lasting focus; callers add attributes and the listener with
        // the helpers below, then build it.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes attributes) {
        builder.setAudioAttributes(attributes);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void setOnAudioFocusChangeListener(AudioFocusRequest.Builder builder,
            AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        // Focus changes are delivered on the given handler's thread.
        builder.setOnAudioFocusChangeListener(listener, handler);
    }
}
