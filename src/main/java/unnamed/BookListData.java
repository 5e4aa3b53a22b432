package unnamed;

import java.util.ArrayList;

/**
 * One loaded page of a book list as BookListLoader hands it to its listeners: the rows (box rows
 * and book rows), the sort options with the selected index, and the list-wide flags of the page.
 * isLoadMore is true for pages after the first.
 */
public class BookListData {
    public ArrayList<ListItem> books = new ArrayList<>();
    public ArrayList<SortOption> sortOptions;
    public int selectedSortIndex;
    public boolean isLoadMore;
    public boolean showEmpty;
    public boolean showViewTypeToggle;
    public boolean isPodcastPlayable;
    public boolean showAudioPlayBadge;
    public GetEverythingResponse response;
}
