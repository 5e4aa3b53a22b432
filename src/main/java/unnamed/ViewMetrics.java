/*
 * Mutable holder for reading position, font scale and line and page counts.
 */
package unnamed;

public final class ViewMetrics {
    public int chapterIndex;
    public int pageIndex;
    public float fontScale;
    public int lineCount;
    public int pageCount;
}
