/*
 * Holds one shared static array of two int values; final fixes only the reference, so its elements
 * stay writable.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attrs = {2130969245, 2130969246};
}
