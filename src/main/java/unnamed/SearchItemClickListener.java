package unnamed;

/**
 * The click listener that SearchHistoryAndBookBoxesView keeps for its history and book-box rows
 * (getOnSearchHistoryAndBookBoxesItemClickListener).
 */
public interface SearchItemClickListener {
}
