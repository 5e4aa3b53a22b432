package unnamed;

/**
 * When a tooltip closes by touch, as flags: 2 a touch inside it, 4 a touch outside it (6 both).
 * The second constructor value is kept as consume: whether an outside touch is kept from the page.
 */
public final class ClosePolicy {
    public static final int TOUCH_INSIDE = 2;
    public static final int TOUCH_OUTSIDE = 4;
    public int flags;
    public final int consume;

    public ClosePolicy(int flags, int consume) {
        this.flags = flags;
        this.consume = consume;
    }
}
