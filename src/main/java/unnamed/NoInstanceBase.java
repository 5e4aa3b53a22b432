/*
 * Abstract base whose no-argument constructor is private, so subclasses must use the public
 * constructor taking a DefaultConstructorMarker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NoInstanceBase {
    private NoInstanceBase() {
    }

    public NoInstanceBase(DefaultConstructorMarker w) {
        this();
    }
}
