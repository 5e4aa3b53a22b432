package unnamed;

/**
 * The user's info changed; MainActivity sends it to the analytics again.
 */
public final class UserInfoEvent {
}
