/*
 * Declares a callback that receives a single boolean enabled state when notified.
 */
package unnamed;

public interface BooleanCallback {
    void onStateChanged(boolean enabled);
}
