/*
 * Adds a newsletter unread count and system parameters to the base unread response.
 */
package unnamed;

public final class NewsletterUnreadState extends UnreadResponseBase {
    public int newsletterUnreadCount;
    public AppConfig systemParams;

}
