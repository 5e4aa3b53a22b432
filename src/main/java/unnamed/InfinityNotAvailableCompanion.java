package unnamed;

/**
 * Companion object of InfinityNotAvailableDialog; it carries no state.
 */
public final class InfinityNotAvailableCompanion {
}
