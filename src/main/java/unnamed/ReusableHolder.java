package unnamed;

/**
 * The object SharedInstanceHolder creates once and shares with every user.
 */
public final class ReusableHolder {
}
