package unnamed;

/**
 * The audiobook-details state of a borrowed book; while the book is borrowed its button does not follow player events. Like FreeSampleBookType and DefaultPlaceholder, a single
 * shared instance that the audio presenters tell apart with instanceof.
 */
public final class BorrowedBookType extends AppUtils {
    public static final BorrowedBookType INSTANCE = new BorrowedBookType();

    private BorrowedBookType() {
    }
}
