/*
 * Immutable pair of two strings, stored without null checks.
 */
package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String key, String value) {
        this.first = key;
        this.second = value;
    }
}
