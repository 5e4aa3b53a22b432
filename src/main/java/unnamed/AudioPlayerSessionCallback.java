/*
 * Receives player events for the audio service and turns two of them into actions on the
 * PlaybackController base: a stop event calls stop() and an error calls stopPlayback(). Start,
 * pause, seek, next, previous and progress events are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import ir.privazo.player.service.AudioPlayerService;

public final class AudioPlayerSessionCallback extends PlaybackController {

    public AudioPlayerSessionCallback(@NonNull AudioPlayerService service) {
        super(service);
    }

    @Override
    public final void onPlayerStarted() {

    }

    @Override
    public final void onPlayerPaused() {

    }

    @Override
    public final void onPlayerStopped() {
        stop();
    }

    @Override
    public final void onSeekRequested(long newPosition) {
    }

    @Override
    public final void onNext() {
    }

    @Override
    public final void onPrevious() {
    }

    @Override
    public final void onProgressChanged() {
    }

    @Override
    public final void onError() {
        stopPlayback();
    }

    @NonNull
    @Override
    public String toString() {
        // The log label is the bare class name.
        return AudioPlayerSessionCallback.class.getSimpleName();
    }
}
