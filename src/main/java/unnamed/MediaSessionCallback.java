/*
 * Forwards the media session's transport controls to AudioPlayerService, mostly one call per
 * control. Fast-forward and skip-to-next share one service handler, as do rewind and
 * skip-to-previous. The headset hook is intercepted before the default media button dispatch. A
 * seek is passed to the service's state controller instead.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import ir.privazo.player.service.AudioPlayerService;

/**
 * The player's media session callback: lock screen, Bluetooth and headset controls reach the
 * service's actions through it.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    private final AudioPlayerService service;

    public MediaSessionCallback(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        // A null intent, or one without a key event extra, yields null, so it falls through to the
        // default dispatch.
        KeyEvent event = mediaButtonEvent != null ? mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT) : null;
        // A single headset button toggles play and pause (the service logs it as "headphone").
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
            service.onHandleHeadsetHook();
            // Only the ACTION_DOWN press is consumed here; the matching ACTION_UP is not matched
            // and goes to super.
            return true;
        }
        return super.onMediaButtonEvent(mediaButtonEvent);
    }

    @Override
    public void onPlay() {
        service.onHandlePlayActions();
    }

    @Override
    public void onPause() {
        service.onHandlePauseActions();
    }

    @Override
    public void onStop() {
        service.onHandleStopActions();
    }

    @Override
    public void onFastForward() {
        // Skip-to-next reaches this same handler, so a next-track button acts like fast-forward.
        service.onHandleNext15Actions();
    }

    @Override
    public void onSkipToNext() {
        service.onHandleNext15Actions();
    }

    @Override
    public void onRewind() {
        service.onHandlePrev15Actions();
    }

    @Override
    public void onSkipToPrevious() {
        service.onHandlePrev15Actions();
    }

    @Override
    public void onSeekTo(long pos) {
        PlayerStateController controller = service.getStateSwitcher();
        // With no state controller the seek is dropped silently.
        if (controller != null) {
            controller.seekTo(pos);
        }
    }
}
