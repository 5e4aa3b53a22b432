/*
 * Holds the group kind constants 1 and 2 and a shared companion instance built once when the class
 * loads.
 */
package unnamed;

import androidx.compose.runtime.GroupKind$Companion;

public abstract class GroupKinds {
    public static final GroupKind$Companion COMPANION;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;

    static {
        GroupKind$Companion companion = new GroupKind$Companion(null);
        COMPANION = companion;
    }
}
