package unnamed;

/**
 * A placeholder row of a comments page's shimmer list (CommentsShimmerAdapter). The tag is the
 * page's fragment tag, which picks the row's layout.
 */
public final class ShimmerItem {
    public final String tag;

    public ShimmerItem(String tag) {
        this.tag = tag;
    }
}
