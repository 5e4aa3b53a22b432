/*
 * Abstract one-argument transform whose toString shows the runtime class name and a hex identity
 * address.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public abstract class Processor {
    public abstract Object apply(Object input);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }
}
