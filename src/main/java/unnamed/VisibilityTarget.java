package unnamed;

/**
 * A row or cell whose cover image can be shown and hidden (the older store's box holders). Hiding
 * keeps the cover's space, so the row does not shift.
 */
public interface VisibilityTarget {

    void showCover();

    void hideCover();
}
