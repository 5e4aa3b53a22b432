/*
 * Callback with one onReset method that also supports Java serialization.
 */
package unnamed;

import java.io.Serializable;

public interface ResettableListener extends Serializable {
    public abstract void onReset();
}
