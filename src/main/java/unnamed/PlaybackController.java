/*
 * A base controller for an audio player service: subclasses implement the event hooks, and the
 * final methods drive the service's player while keeping the active book's saved position in step.
 * Each player action returns early when the service has no player. pause and seekTo record the new
 * position through savePosition, and both skip methods compute their targets from that saved
 * position rather than the player's live one. playNextFile passes the next file index to the
 * service together with a flag derived from playability.
 */
package unnamed;

import androidx.media3.common.Player;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackController {

    public final AudioPlayerService service;

    public PlaybackController(final AudioPlayerService playerService) {
        Intrinsics.checkNotNullParameter(playerService, "playerService");
        service = playerService;
    }

    public abstract void onPlayerStarted();

    public abstract void onPlayerPaused();

    public abstract void onPlayerStopped();

    public abstract void onSeekRequested(final long requestedPositionMs);

    public abstract void onNext();

    public abstract void onPrevious();

    public abstract void onProgressChanged();

    public abstract void onError();

    public final boolean isFree(final BookWrapper target) {
        // A book counts as free only when its current price, computed with the repository's
        // restriction state, is exactly 0.
        return target.getCurrentPrice(service.getAppRepository().restrictedUtiles.isRestricted()) == 0F;
    }

    public final void play() {
        if (service.getExoPlayer() != null && !service.getExoPlayer().isPlaying())
            service.getExoPlayer().play();
    }

    public final void pause() {
        if (service.getExoPlayer() == null)
            return;
        // Pausing a player that is already paused returns here, before savePosition, so the stored
        // position stays as it was.
        if (!service.getExoPlayer().isPlaying())
            return;
        service.getExoPlayer().pause();
        savePosition();
    }

    public final void stop() {
        if (service.getExoPlayer() == null)
            return;
        // Seeks to 0 before stopping and saves no position, so the book keeps its last saved
        // position.
        service.getExoPlayer().seekTo(0);
        service.getExoPlayer().stop();
    }

    public final void seekTo(long positionMillis) {
        if (service.getExoPlayer() == null)
            return;
        service.getExoPlayer().seekTo(positionMillis);
        // The position is saved right after the seek is issued, so a skip method called next
        // starts from the new target.
        savePosition();
    }

    public final void skipForward() {
        BookWrapper activeBook;
        Player currentPlayer;

        activeBook = service.getActiveBook();
        if (activeBook == null)
            return;
        currentPlayer = service.getExoPlayer();
        if (currentPlayer == null)
            return;

        // Skips ahead 15000 ms, capped at the duration. With duration 600000 and saved position
        // 590000, only 10000 remain, so it seeks to 600000. From 100000 it seeks to 115000.
        long timeOut = 15000L;
        long timeRemaining = currentPlayer.getDuration() - activeBook.getLastAudioFilePosition();
        if (timeRemaining > timeOut)
            seekTo(activeBook.getLastAudioFilePosition() + timeOut);
        else
            seekTo(currentPlayer.getDuration());
    }

    public final void skipBackward() {
        BookWrapper activeBook;
        long timeOut;

        activeBook = service.getActiveBook();
        if (activeBook == null)
            return;

        timeOut = 15000L;
        // Skips back 15000 ms, clamped at 0. A saved position of 20000 seeks to 5000, and any
        // position of 15000 or less seeks to 0.
        if (activeBook.getLastAudioFilePosition() > timeOut)
            seekTo(activeBook.getLastAudioFilePosition() - timeOut);
        else
            seekTo(0);
    }

    public final void playNextFile() {
        BookWrapper bookWrapper;
        boolean shouldPlayInBackground, acceptable, isSubscribed;
        int nextFileIndex, id;

        bookWrapper = service.getActiveBook();
        if (bookWrapper == null)
            return;
        // The next file is the last played index plus one.
        nextFileIndex = bookWrapper.getLastAudioFileIndex() + 1;
        id = bookWrapper.getId();

        // A user counts as subscribed only when logged in with positive remaining subscription
        // time. For logged-out users the account is never queried.
        isSubscribed = false;
        if (AppUtils.isUserLoggedIn())
            isSubscribed = service.getCommonServiceProxy().getAccount().subscriptionRemainingTime > 0L;

        acceptable = AppConstants.isPlayable(bookWrapper, isSubscribed,
                bookWrapper.isMine(), isFree(bookWrapper));
        // The flag passed on is the negation of playability, so a book that isPlayable rejects is
        // selected with true.
        shouldPlayInBackground = !acceptable;

        service.selectAudioFile(id, nextFileIndex, shouldPlayInBackground);
    }

    public final void stopPlayback() {
        if (service.getExoPlayer() == null)
            return;
        // The position is saved only while playing. When paused, the position saved by pause stays
        // in place.
        if (service.getExoPlayer().isPlaying())
            savePosition();
        service.getExoPlayer().stop();
    }

    public final void savePosition() {
        if (service.getActiveBook() == null)
            return;
        if (service.getExoPlayer() == null)
            return;
        // The player's long millisecond position is narrowed to int when it is stored.
        service.getActiveBook().setLastAudioFilePosition((int) service.getExoPlayer().getCurrentPosition());
    }
}
