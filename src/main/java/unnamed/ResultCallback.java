/*
 * Receives either a successful string result or a string error description.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(String result);
    void onError(String error);
}
