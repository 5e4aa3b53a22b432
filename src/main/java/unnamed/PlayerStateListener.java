package unnamed;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Observer of the audio player's state (PlayerStateController.addObserver): called on every state
 * change with the active book and its current file.
 */
public interface PlayerStateListener {
    void onStateChange(BookWrapper book, BookFile file, PlayerState state);
}
