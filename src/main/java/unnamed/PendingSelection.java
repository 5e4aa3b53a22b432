package unnamed;

/** A text selection of the PDF reader waiting for a highlight colour. */
public final class PendingSelection {
    public final int pageIndex;
    public final int charStart;
    public final int charEnd;
    public final String text;

    public PendingSelection(int pageIndex, int charStart, int charEnd, String text) {
        this.pageIndex = pageIndex;
        this.charStart = charStart;
        this.charEnd = charEnd;
        this.text = text != null ? text : "";
    }
}
