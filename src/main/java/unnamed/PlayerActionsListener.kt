package unnamed

/** The player states a player view acts on (MiniPlayerView; MiniPlayerCallback hands them on). */
interface PlayerActionsListener {
    /** Streaming and waiting for data. */
    fun onPlayerBufferingActions()

    /** A (new) part is being prepared. */
    fun onPlayerLoadingActions()

    /** The player is rebuilt after an error. */
    fun onPlayerRestartedActions()

    /** Playback stopped or the player released. */
    fun onPlayerStoppedActions()

    /** The player moved on to another part. */
    fun onPlayerSkippedNextActions()
}
