package unnamed;

/**
 * The side marker of one highlight in an EpubReaderView: its colour and its marker view.
 */
public final class HighlightEntry {
    public int color;
    public NotePointerView view;
}
