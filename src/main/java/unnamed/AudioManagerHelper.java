/*
 * Returns an audio stream's minimum volume from AudioManager, in its own method that is marked not
 * to be inlined.
 */
package unnamed;

import android.media.AudioManager;

import androidx.annotation.DoNotInline;

public abstract class AudioManagerHelper {
    @DoNotInline
    public static int getMinVolume(AudioManager audioManager, int streamType) {
        return audioManager.getStreamMinVolume(streamType);
    }
}
