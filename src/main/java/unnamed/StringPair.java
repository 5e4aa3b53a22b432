/*
 * Two mutable strings with their summed length and their concatenation. totalLength throws if
 * either string is null, while toString prints a null string as "null".
 */
package unnamed;

public final class StringPair {
    public String first;
    public String second;

    public final int totalLength() {
        return this.first.length() + this.second.length();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.first + this.second;
    }
}
