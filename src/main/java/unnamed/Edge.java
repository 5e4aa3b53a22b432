/*
 * The four sides of a rectangle, plus NONE for no side.
 */
package unnamed;

public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    NONE;
}
