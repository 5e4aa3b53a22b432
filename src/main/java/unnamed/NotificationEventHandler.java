package unnamed;

/**
 * Provided to AudioPlayerService by AudioPlayerServiceModule (a new instance per injection). The
 * service keeps it as a field and calls nothing on it.
 */
public final class NotificationEventHandler {
}
