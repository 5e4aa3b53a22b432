package unnamed;

/**
 * Companion object of ConfirmStopPlayer; it carries no state.
 */
public final class ConfirmStopPlayerCompanion {
}
