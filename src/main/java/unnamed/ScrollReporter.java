package unnamed;

/**
 * Receives what the reader's edge handlers (EdgeScrollHandler) detect while a selection handle is
 * dragged into a side strip of the page.
 */
public interface ScrollReporter {
    /**
     * @param edge     0 for the right edge, 1 for the left edge
     * @param distance how deep into the side strip the handle is
     */
    void onEdgeScroll(int edge, float distance);
}
