package unnamed;

/** Told the number of highlights the reader's highlight list shows, after each filter change. */
public interface HighlightCountListener {
    void onHighlightCountChanged(int count);
}
