package unnamed;

/**
 * What the reader's bottom list bar steps through (EpubReaderActivity.currentListNavMode): the
 * hits of a running search, or the book's highlights while they are browsed.
 */
public enum ListNavMode {
    SEARCH,
    HIGHLIGHT
}
