/*
 * Mutable reader color settings; all three colors default to one hex string, and style defaults to
 * 1.
 */
package unnamed;

public final class ReaderTheme {
    public String nightColor ="#065c6f";
    public String whiteColor ="#065c6f";
    public String sepiaColor ="#065c6f";
    public int style = 1;
}
