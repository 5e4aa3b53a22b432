package unnamed;

/**
 * Posted on the event bus when the library's content was updated; the library's first page
 * (LibraryFirstPageFragment) reapplies its read filter and reloads its list when it sees it.
 */
public final class LibraryUpdatedEvent {
    public LibraryUpdatedEvent() {
    }
}
