package unnamed

/**
 * Posted on the event bus once the server's reading desk has been stored (SyncDeskBooksConsumer);
 * the reading-time card then shows the stored desk again (DeskEventHandler kind 7).
 */
class DeskBooksChangedEvent
