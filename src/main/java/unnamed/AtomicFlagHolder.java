/*
 * Holds one process-wide AtomicBoolean flag in a static field, starting as false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlagHolder {
   public static final AtomicBoolean flag = new AtomicBoolean(false);
}
