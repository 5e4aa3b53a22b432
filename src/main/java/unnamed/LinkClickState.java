package unnamed;

/**
 * Set when a link tap is to be checked against the link shown last: the next footnote tap then
 * does nothing when it names the same link (EpubPaginator clears it on that tap).
 */
public final class LinkClickState {
    public static boolean pendingCheck;

    private LinkClickState() {
    }
}
