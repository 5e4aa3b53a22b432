package unnamed;

/**
 * What the play badge of an audio book row does (AudioModeController): PURCHASE plays the book the
 * user owns (or leads to buying it), TRIAL plays its free sample.
 */
public enum PlaybackMode {
    PURCHASE,
    TRIAL
}
