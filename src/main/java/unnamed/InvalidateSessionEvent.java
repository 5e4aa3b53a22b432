package unnamed;

/**
 * The server refused the session; MainActivity logs the user out.
 */
public final class InvalidateSessionEvent {
}
