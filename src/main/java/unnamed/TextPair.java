/*
 * Joins two strings; totalLength throws if either is null, while toString prints "null" in its
 * place.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TextPair {

    public String head;
    public String tail;

    public final int totalLength() {
        return head.length() + tail.length();
    }

    @NonNull
    @Override
    public final String toString() {
        return head + tail;
    }
}
