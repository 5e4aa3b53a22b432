package unnamed;

/**
 * The audiobook-details state of a bought book whose audio may also come from a subscription. Like FreeSampleBookType and DefaultPlaceholder, a single
 * shared instance that the audio presenters tell apart with instanceof.
 */
public final class PurchasedBookType extends AppUtils {
    public static final PurchasedBookType INSTANCE = new PurchasedBookType();

    private PurchasedBookType() {
    }
}
