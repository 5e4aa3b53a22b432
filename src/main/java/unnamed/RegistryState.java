/*
 * Holds state in static fields only: a list of pending items, a set of seen keys and an
 * initialized flag, all shared across the process.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class RegistryState {
    public static final ArrayList pendingItems = new ArrayList();
    public static final HashSet seenKeys = new HashSet();
    public static boolean initialized;
}
