/*
 * Declares a serializable holder whose value may be absent; callers check isPresent before
 * getValue.
 */
package unnamed;

import java.io.Serializable;

public abstract class DeferredValue implements Serializable {
    public abstract Object getValue();

    public abstract boolean isPresent();
}
