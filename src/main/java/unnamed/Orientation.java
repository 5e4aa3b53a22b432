/*
 * Two-value direction enum; ordinal 0 is VERTICAL and 1 is HORIZONTAL.
 */
package unnamed;

public enum Orientation {
    VERTICAL,
    HORIZONTAL;

    private Orientation() {
    }
}
