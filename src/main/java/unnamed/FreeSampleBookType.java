package unnamed;

/**
 * The audiobook-details state of a free sample (a book the user does not own, played from its
 * sample tracks): the audio presenters test `getAudioBookDetailsType() instanceof FreeSampleBookType`
 * and AudioBookController sets it with setBook(book, FreeSampleBookType.INSTANCE, ...). Like the
 * other details states (DefaultPlaceholder ...), a single shared instance.
 */
public final class FreeSampleBookType extends AppUtils {
    public static final FreeSampleBookType INSTANCE = new FreeSampleBookType();

    private FreeSampleBookType() {
    }
}
