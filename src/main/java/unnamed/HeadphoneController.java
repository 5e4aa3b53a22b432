/*
 * Turns media-button commands into player actions. A controller built around an AudioPlayerService
 * checks the current state of the service's playbackController, calls the matching method and logs
 * the command under the tag "headphone". A controller built around a PlayerCore has mode 0, and
 * every handler ignores commands in that mode.
 */
package unnamed;

import ir.privazo.player.service.AudioPlayerService;

public final class HeadphoneController extends MediaButtonCallback {
    /**
     * Set to 1 by the service constructor and 0 by the PlayerCore one. Each handler casts target
     * to AudioPlayerService whenever mode is not 0.
     */
    public final int mode;
    public final Object target;

    public HeadphoneController(AudioPlayerService playerService) {
        this.mode = 1;
        this.target = playerService;
    }

    public HeadphoneController(PlayerCore playerCore) {
        this.mode = 0;
        this.target = playerCore;
    }

    @Override
    public final void pausePlayback() {
        switch (this.mode) {
            case 0:
                break;
            default:
                AudioPlaybackHandler book = ((AudioPlayerService) target).playbackController;
                // A null controller leaves the state null, which fails instanceof, so nothing is
                // called or logged.
                boolean hasBookInfo = (book != null ? book.state : null) instanceof PlayingState;

                if (hasBookInfo) {
                    if (book != null) {
                        book.play();
                    }
                    AppUtils3.logPause("headphone");
                }
                break;
        }
    }

    @Override
    public final void resumePlayback() {
        switch (this.mode) {
            case 0:
                break;
            default:
                AudioPlaybackHandler book = ((AudioPlayerService) target).playbackController;
                // Only a PausedState leads to an audio focus request and a resume log entry.
                boolean isActive = (book != null ? book.state : null) instanceof PausedState;

                if (isActive) {
                    if (book != null) {
                        book.requestAudioFocus();
                    }
                    AppUtils3.logResume("headphone");
                }
                break;
        }
    }

    @Override
    public final void stopPlayback() {
        switch (this.mode) {
            case 0:
                break;
            default:
                AudioPlaybackHandler book = ((AudioPlayerService) target).playbackController;
                // Any state other than IdleState passes, and so does a null controller: in that
                // case close is skipped but the stop is still logged.
                boolean isPlaying = (book != null ? book.state : null) instanceof IdleState;

                if (!isPlaying) {
                    if (book != null) {
                        book.close();
                    }
                    AppUtils3.logStop("headphone");
                }
                break;
        }
    }

    @Override
    public final void skipToPrevious() {
        switch (this.mode) {
            case 0:
                break;
            default:
                AudioPlaybackHandler book = ((AudioPlayerService) target).playbackController;
                // Same rule as stop: with no controller the skip is logged, but skipPrevious is
                // not called.
                boolean isStopped = (book != null ? book.state : null) instanceof IdleState;

                if (!isStopped) {
                    if (book != null) {
                        book.skipPrevious();
                    }
                    AppUtils3.logBackward("headphone");
                }
                break;
        }
    }

    @Override
    public final void skipToNext() {
        switch (this.mode) {
            case 0:
                break;
            default:
                AudioPlaybackHandler book = ((AudioPlayerService) target).playbackController;
                boolean isCompleted = (book != null ? book.state : null) instanceof IdleState;

                if (!isCompleted) {
                    if (book != null) {
                        book.skipNext();
                    }
                    AppUtils3.logForward("headphone");
                }
                break;
        }
    }
}
