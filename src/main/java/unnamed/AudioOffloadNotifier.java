/*
 * Holds three static hooks that each take an offload listener and a flag; every body is empty, so
 * a call has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

public abstract class AudioOffloadNotifier {
    public static void notifySleepChanged(ExoPlayer.AudioOffloadListener listener, boolean sleeping) {
    }

    public static void notifySchedulingChanged(ExoPlayer.AudioOffloadListener listener, boolean scheduled) {
    }

    public static void notifyStateChanged(ExoPlayer.AudioOffloadListener listener, boolean produced) {
    }
}
