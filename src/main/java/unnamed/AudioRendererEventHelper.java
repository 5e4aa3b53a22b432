/*
 * Static entry points for reporting audio renderer events to an ExoPlayer
 * AudioRendererEventListener, with one method per event: codec and sink errors, decoder
 * initialization and release, enable and disable with decoder counters, input format changes,
 * position advance, underrun and silence-skipping changes. Every body is empty, so each call
 * accepts its arguments and returns without reaching the listener or changing any state.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public abstract class AudioRendererEventHelper {
   public static void notifyAudioCodecError(AudioRendererEventListener listener, Exception error) {}

   public static void notifyAudioDecoderInitialized(
           AudioRendererEventListener listener, String decoderName, long timeMs, long durationMs) {}

   public static void notifyAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {}

   public static void notifyAudioDisabled(
           AudioRendererEventListener listener, DecoderCounters decoderCounters) {}

   public static void notifyAudioEnabled(
           AudioRendererEventListener listener, DecoderCounters decoderCounters) {}

   public static void notifyAudioInputFormatChanged(AudioRendererEventListener listener, Format format) {}

   /**
    * This overload also takes a DecoderReuseEvaluation, and it does nothing with any of its
    * arguments, just like the two-argument form.
    */
   public static void notifyAudioInputFormatChanged(
           AudioRendererEventListener listener, Format format, DecoderReuseEvaluation evaluation) {}

   public static void notifyAudioPositionAdvancing(AudioRendererEventListener listener, long positionMs) {}

   public static void notifyAudioSinkError(AudioRendererEventListener listener, Exception error) {}

   /**
    * size, durationMs and elapsedMs are accepted but not used.
    */
   public static void notifyAudioUnderrun(
           AudioRendererEventListener listener, int size, long durationMs, long elapsedMs) {}

   public static void notifySkipSilenceEnabledChanged(AudioRendererEventListener listener, boolean enabled) {}
}
