package unnamed;

/**
 * State shared by the reader's scrolling: set when a scroll of the page has just stopped, so that
 * the tap that ends it does not also toggle the menu (EpubReaderView.handleTap clears it).
 */
public final class ScrollDetector {
    public static boolean lastScrollStopMs;

    private ScrollDetector() {
    }
}
