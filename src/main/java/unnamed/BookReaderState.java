/*
 * A mutable holder for the open book, its cover and back items, the previous and current content
 * items and the table of contents; every field starts null.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

public final class BookReaderState {
    public BookWrapper book = null;
    public ContentItem previous = null;
    public ContentItem current = null;
    public BookResponse tableOfContents = null;
    public ContentItem cover = null;
    public ContentItem back = null;
}
