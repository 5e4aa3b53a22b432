package ir.privazo.privazo_epub.highlight;

import ir.privazo.dataprovider.data.BookHighlight;

import unnamed.HighlightSpan;

/**
 * Event carrying a clicked highlight together with the int position it was reported with.
 */
public final class HighlightClickedEvent {
    public final int position;
    public final BookHighlight highlight;
    /** The tapped highlight's span in the page text, when the poster has it (the reader removes it when the highlight is gone). */
    public HighlightSpan span;

    public HighlightClickedEvent(BookHighlight highlight, int position) {
        this.position = position;
        this.highlight = highlight;
    }
}
