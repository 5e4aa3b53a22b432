package unnamed;

/**
 * The list adapter slot of the older search-history view (SearchHistoryAndBookBoxesView.adapter),
 * which the view declares and never fills.
 */
public final class SearchHistoryAdapter {
}
