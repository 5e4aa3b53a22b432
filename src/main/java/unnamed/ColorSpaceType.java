/*
 * Enumerates the two color spaces a value can be tagged with.
 */
package unnamed;

public enum ColorSpaceType {
    SRGB, DISPLAY_P3
}
