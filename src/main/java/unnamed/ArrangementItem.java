package unnamed;

/**
 * One tile of the library-lists strip on the shelves page: the list's type (the COLLECTION_ID the
 * library list opens with; 8 is the bookmarked books), its book count (-1 when none is shown),
 * its icon and its title.
 */
public final class ArrangementItem {
    public final int type;
    public int count;
    public final int iconRes;
    public final String title;

    public ArrangementItem(int type, int count, int iconRes, String title) {
        this.type = type;
        this.count = count;
        this.iconRes = iconRes;
        this.title = title;
    }
}
