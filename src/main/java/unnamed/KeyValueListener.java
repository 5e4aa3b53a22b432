/*
 * Single-method callback that receives a key and a value, both as strings.
 */
package unnamed;

public interface KeyValueListener {
    void onPair(String key, String value);
}
