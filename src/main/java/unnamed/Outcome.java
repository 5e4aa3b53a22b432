/*
 * An abstract, serializable result that reports whether it succeeded and gives its value.
 */
package unnamed;

import java.io.Serializable;

public abstract class Outcome implements Serializable {
    public abstract Object getValue();

    public abstract boolean isSuccess();
}
