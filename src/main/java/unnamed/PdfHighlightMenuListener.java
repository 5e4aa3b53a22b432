package unnamed;

/** The PDF highlight menu's actions: a colour circle, the note button and the remove button. */
public interface PdfHighlightMenuListener {
    boolean onColorPicked(int colorIndex);

    void onNote();

    void removeHighlight();
}
