/*
 * Mutable holder with an int type, four int constants 0 to 3, and two URL strings.
 */
package unnamed;

public final class CoverBadge {
    public static final int NOTHING = 0;
    public static final int CIRCLE = 1;
    public static final int BOOK = 2;
    public static final int AUDIO = 3;

    public int type;
    public String imageUrl;
    public String overlayUrl;

}
