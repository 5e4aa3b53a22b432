package unnamed;

/**
 * Told how a list page scrolls (the store pages, the endless lists): the scroll state of the list
 * with the given id, and the scroll position (first visible row or offset, visible rows or header
 * height, and two flags for direction or edge and for the user moving it).
 */
public interface ScrollListener {
    void scrollStateChanged(int id, int scrollState);

    void scrollChanged(int position, int offset, boolean flag1, boolean flag2);
}
