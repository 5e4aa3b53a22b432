package ir.privazo.privazo_epub.highlight;

import ir.privazo.dataprovider.data.BookHighlight;

/**
 * Event carrying a clicked highlight together with the int position it was reported with.
 */
public final class HighlightClickedEvent {
    public final int position;
    public final BookHighlight highlight;

    public HighlightClickedEvent(BookHighlight highlight, int position) {
        this.position = position;
        this.highlight = highlight;
    }
}
