package unnamed;

/**
 * The audiobook-details state of a priced book not yet bought (AudioBookController's controller type 0). Like FreeSampleBookType and DefaultPlaceholder, a single
 * shared instance that the audio presenters tell apart with instanceof.
 */
public final class PricedBookType extends AppUtils {
    public static final PricedBookType INSTANCE = new PricedBookType();

    private PricedBookType() {
    }
}
