/*
 * Pairs a list of category items to modify with entries to remove.
 */
package unnamed;

import java.util.List;

public final class SyncChanges {
    public List<CategoryItem> toModify;
    public int[] toRemove;
}
