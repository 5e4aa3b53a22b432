/*
 * A mutable holder for a page count, a page index, a zoom and x/y offsets.
 */
package unnamed;

public final class PageViewState {
    public int pageCount;
    public int pageIndex;
    public float zoom;
    public int offsetX;
    public int offsetY;
}
