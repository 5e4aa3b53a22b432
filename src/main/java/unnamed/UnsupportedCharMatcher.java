/*
 * Guava CharMatcher singleton whose matches throws a NullPointerException for every character,
 * since throw null raises one.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class UnsupportedCharMatcher extends CharMatcher {

    public static final UnsupportedCharMatcher INSTANCE = new UnsupportedCharMatcher();

    public UnsupportedCharMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        throw null;
    }
}
