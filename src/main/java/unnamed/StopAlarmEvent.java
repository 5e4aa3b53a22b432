package unnamed;

/**
 * Stops the reading-reminder alarm (posted sticky by MainActivity).
 */
public final class StopAlarmEvent {
}
