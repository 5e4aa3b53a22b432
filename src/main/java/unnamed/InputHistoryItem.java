package unnamed;

/** A typed term of the search history (SearchInputHistory's fields). */
public final class InputHistoryItem {
    public final int searchId;
    public final String searchType;
    public final String searchValue;

    public InputHistoryItem(int searchId, String searchType, String searchValue) {
        this.searchId = searchId;
        this.searchType = searchType;
        this.searchValue = searchValue;
    }
}
