package unnamed;

/**
 * Posted on the event bus when the library's shelves or their books change; library lists and
 * shelf lists reload when they see it.
 */
public final class LibrarySyncEvent {
    public LibrarySyncEvent() {
    }
}
