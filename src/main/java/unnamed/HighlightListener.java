package unnamed;

/**
 * What the reader's text view reports about highlights and the text selection: a tap on a stored
 * highlight, a long press that starts a selection at a point, and a selection whose handles were
 * moved (or shown again).
 */
public interface HighlightListener {
    void onHighlightClicked(EpubReaderView2 view, HighlightSpan span);

    void onSelectionStarted(EpubReaderView2 view, float x, float y);

    void onSelectionChanged(HighlightController controller);
}
