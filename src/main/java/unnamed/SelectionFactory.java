/*
 * Builds an IdSelection: with selectAll it keeps the given ids and 0, otherwise an empty id set
 * plus the number of ids.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionFactory {

    
    public static IdSelection create(Set ids, boolean selectAll) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        IdSelection idSelection;
        if (selectAll) {
            idSelection = new IdSelection(ids, 0);
        } else {
            int size = ids.size();
            idSelection = new IdSelection(EmptyIdSet.INSTANCE, size);
        }
        return idSelection;
    }
}
