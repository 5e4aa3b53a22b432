package unnamed;

/**
 * What BookListLoader tells the screens that show its pages (BookListFragment).
 */
public interface BookListContract {
    /** A page arrived; fillingData is true while the list is being refilled. */
    void onDataLoaded(BookListData data, Boolean fillingData);

    /** The last page arrived (the server reported no more). */
    void onFinishLoading(Boolean fillingData);

    /** Loading failed; paging is true when a later page was being fetched. */
    void onError(String message, boolean paging);

    /** The network came back; wasPaging tells whether a later page was pending. */
    void onNetWorkConnected(boolean wasPaging);
}
