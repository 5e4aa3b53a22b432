/*
 * Single-method callback that receives a CallbackValue.
 */
package unnamed;

public interface ValueCallback {
    void accept(CallbackValue value);
}
