/*
 * Static wrapper that reads the minimum volume of one audio stream from the given AudioManager.
 */
package unnamed;

import android.media.AudioManager;

import androidx.annotation.DoNotInline;

public abstract class AudioManagerCompat {
    @DoNotInline
    public static int getMinVolume(AudioManager audioManager, int streamType) {
        return audioManager.getStreamMinVolume(streamType);
    }
}
