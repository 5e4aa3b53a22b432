/*
 * Lets an item report its payload and a view type code used to pick a list row type.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public interface Search<T> {
    T getData();

    /**
     * Code -1 is a loading row and 0 means no data. The positive codes pick the kind of content.
     */
    public static final int PROGRESS_VIEW = -1;
    public static final int NO_DATA = 0;
    public static final int SEARCH_LIST = 1;
    public static final int SEARCH_CATEGORY = 2;
    public static final int BOOK_LIST = 3;
    public static final int BOOK_FULL_LIST = 4;

    int getType();
}
