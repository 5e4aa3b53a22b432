/*
 * Holds a rectangle's four edges as mutable ints and derives width as right minus left and height
 * as bottom minus top.
 */
package unnamed;

public final class Bounds {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
