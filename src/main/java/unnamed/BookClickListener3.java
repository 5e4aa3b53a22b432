package unnamed;

/**
 * A click destination as the web bridges, content blocks and shortcuts name it: the same
 * Destination (type, book, filters, url, message, purchase, navigation page) that
 * MainActivity.handleDestination/openDestination act on. Parsed from the pages' JSON as is.
 */
public class BookClickListener3 extends Destination {
    private static final long serialVersionUID = 1L;

    public BookClickListener3() {
    }
}
