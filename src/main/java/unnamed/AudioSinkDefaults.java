/*
 * Supplies fallback behaviour for optional AudioSink operations as static methods that take the
 * sink as their first argument. Every method except getOffloadSupport does nothing, and
 * getOffloadSupport reports offload as unsupported for any format.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkDefaults {
    public static void setPlayerId(AudioSink audioSink, PlayerId playerId) {
    }

    public static AudioOffloadSupport getOffloadSupport(AudioSink audioSink, Format format) {
        // A caller relying on this default never sees offload support, whatever the format.
        return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
    }

    public static void reset(AudioSink audioSink) {
    }

    public static void setOffloadStartPosition(AudioSink audioSink, long positionUs) {
    }

    public static void onOutputConfigChanged(AudioSink audioSink, int first, int second) {
    }

    public static void setAudioSessionId(AudioSink audioSink, int audioSessionId) {
    }

    public static void setClock(AudioSink audioSink, Clock clock) {
    }

    public static void setPreferredDevice(AudioSink audioSink, AudioDeviceInfo audioDeviceInfo) {
    }
}
