package unnamed;

/**
 * The user must register or log in; MainActivity shows the register sheet.
 */
public final class RegisterRequiredEvent {
}
