package unnamed;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

/**
 * The delayed borrow check MultiCallback (type 25) schedules when another playable, non-audio book
 * is opened while a borrowed (subscription) audio book is loaded in the player: if that borrowed
 * book is still playing 1.5 s later, the player is stopped, so only one borrowed book is in use at
 * a time. The second constructor argument is the unused continuation slot of the decompiled
 * suspend lambda.
 */
public final class BorrowCheckTask implements Runnable {
    public final AudioPlayerActivity activity;

    public BorrowCheckTask(AudioPlayerActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isInfinityBookPlaying()) {
            activity.stopPlayer();
        }
    }
}
