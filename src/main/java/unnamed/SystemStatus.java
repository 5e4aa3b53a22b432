/*
 * Sync response carrying the unread newsletter count and the system parameters.
 */
package unnamed;

public final class SystemStatus extends BaseSyncResponse {
    public int newsletterUnreadCount;
    public AppConfig systemParams;
}
