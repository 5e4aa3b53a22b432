/*
 * Callback that receives the new left, top, right and bottom edges when bounds change.
 */
package unnamed;

public interface LayoutChangeListener {
    void onBoundsChanged(int left, int top, int right, int bottom);
}
