package unnamed;

/**
 * The cover size of the older store's book boxes, in pixels (BooksBoxRecyclerHolder,
 * FilteredCommentsListFragment, BookDetailsTopCellViewHolder): 0 until the screen sets it.
 */
public final class CoverSizes {
    public static int coverWidth;
    public static int coverHeight;

    private CoverSizes() {
    }
}
