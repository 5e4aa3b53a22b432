/*
 * Holds five attribute resource IDs in a fixed order, as a static array.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = new int[]{
            2130969048,
            2130969782,
            2130969783,
            2130969784,
            2130970262
    };
}
