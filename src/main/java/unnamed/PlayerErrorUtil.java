package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;

/**
 * A utility to get {@link PlaybackException}.
 */
public abstract class PlayerErrorUtil{

  /** Returns the error that caused the playback failure, if any. */
  public static PlaybackException getPlayerError(ExoPlayer player) {
    // Only forwards to the player; no error is built, wrapped or cached here.
    return player.getPlayerError();
  }
}
