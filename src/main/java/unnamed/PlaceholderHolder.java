package unnamed;

/**
 * Declares no members and holds no state.
 */
public final class PlaceholderHolder {
}
