package unnamed;

/**
 * The audiobook-details state of a loaned book (AudioBookController's controller type 3); its button never follows
 * player events. Like FreeSampleBookType and DefaultPlaceholder, a single
 * shared instance that the audio presenters tell apart with instanceof.
 */
public final class LoanedBookType extends AppUtils {
    public static final LoanedBookType INSTANCE = new LoanedBookType();

    private LoanedBookType() {
    }
}
