package unnamed;

/**
 * Posted on the event bus when a book is marked as read ("added to my read books") from the
 * library's book sheet: bookId and whether it was added (true) or taken off (false).
 */
public final class BookAddedFromLibrary {
    public int bookId;
    public boolean added;

    public BookAddedFromLibrary() {
    }
}
