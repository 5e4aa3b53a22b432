package unnamed;

/**
 * A hot-phrase box of the older search page; SearchHistoryAndBookBoxesView only keeps the list of
 * them (hotPhraseItems).
 */
public final class SearchBox {
}
