package unnamed;

/** Tag of a note pointer: its highlight's id, page and character range. */
public final class NotePointerTag {
    public final int highlightId;
    public final int pageIndex;
    public final int charStart;
    public final int charEnd;

    public NotePointerTag(int highlightId, int pageIndex, int charStart, int charEnd) {
        this.highlightId = highlightId;
        this.pageIndex = pageIndex;
        this.charStart = charStart;
        this.charEnd = charEnd;
    }
}
