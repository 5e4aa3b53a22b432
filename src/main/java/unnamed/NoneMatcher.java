/*
 * CharMatcher base class whose string form is fixed to the text CharMatcher.none().
 */
package unnamed;

import com.google.common.base.CharMatcher;

public abstract class NoneMatcher extends CharMatcher {

    public final String description = "CharMatcher.none()";

    @Override
    public final String toString() {
        // Returns the same string for every instance, whatever subclass is used.
        return this.description;
    }

}
