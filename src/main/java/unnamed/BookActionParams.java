package unnamed;

/**
 * Posted on the event bus by the book options sheet's "add reading time" item
 * (LibraryActionListener action 2): the book whose reading time is to be set, with enabled true.
 */
public final class BookActionParams {
    public int bookId;
    public boolean enabled;
}
