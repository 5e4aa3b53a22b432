package unnamed;

/**
 * The foreign-currency configuration must be fetched again.
 */
public final class RestrictedConfigEvent {
}
