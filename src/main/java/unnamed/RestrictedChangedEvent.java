package unnamed;

/**
 * The foreign-currency mode was switched.
 */
public final class RestrictedChangedEvent {
}
